/*
 * Subclass of ByteArrayBase that takes a byte array at construction and produces its computeBytes
 * result through ByteConverter.
 */
package com.google.android.gms.common;

import shared.ByteArrayBase;
import shared.ByteConverter;

final class GoogleCertificateAlpha extends ByteArrayBase {
    GoogleCertificateAlpha(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return ByteConverter.convert("");
    }
}

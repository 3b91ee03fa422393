/*
 * Subclass of ByteArrayBase built from a byte array, with computeBytes returning whatever
 * ByteConverter.convert yields for its argument.
 */
package com.google.android.gms.common;

import shared.ByteArrayBase;
import shared.ByteConverter;

final class GoogleCertificateGamma extends ByteArrayBase {
    GoogleCertificateGamma(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] computeBytes() {
        return ByteConverter.convert("");
    }
}

/*
 * Hands its byte array to ByteArrayBase unchanged.
 */
package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteConverter;

final class ej extends ByteArrayBase {
    ej(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        // Ignores the constructor's array; the result comes from ByteConverter instead.
        return ByteConverter.toBytes("");
    }
}

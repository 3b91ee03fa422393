/*
 * Passes its byte array to ByteArrayBase and overrides b() with bytes from ByteConverter.toBytes.
 */
package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class o extends ByteArrayBase {

    o(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return ByteConverter.toBytes("");
    }
}

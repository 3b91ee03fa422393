/*
 * Wraps a given byte array in ByteArrayBase and overrides b() to return bytes that ByteConverter
 * produces from a string constant.
 */
package com.google.android.gms.common;

import util.ByteConverter;

final class cj extends util.ByteArrayBase {
    cj(byte[] bytes){
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return ByteConverter.toBytes("");
    }
}

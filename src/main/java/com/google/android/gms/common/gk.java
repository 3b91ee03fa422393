/*
 * Wraps a caller-supplied byte array in ByteArrayBase and overrides defaultBytes with a
 * ByteConverter result.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class gk extends ByteArrayBase {
    gk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteConverter.convert("");
    }
}

/*
 * Passes a byte array to ByteArrayBase and overrides b() to return bytes that ByteConverter builds
 * from a string literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class fh extends ByteArrayBase
{
    fh(final byte[] array) {
        super(array);
    }
    
    @Override
    protected final byte[] b() {
        return ByteConverter.toBytes("");
    }
}

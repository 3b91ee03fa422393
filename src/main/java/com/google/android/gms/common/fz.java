/*
 * Hands a byte array to ByteArrayBase, and its b() override returns the ByteConverter result for a
 * literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class fz extends ByteArrayBase
{
    fz(final byte[] array) {
        super(array);
    }
    
    @Override
    protected final byte[] b() {
        return ByteConverter.toBytes("");
    }
}

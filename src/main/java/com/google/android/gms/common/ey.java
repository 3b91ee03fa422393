/*
 * Hands the constructor's bytes to ByteArrayBase, while getDefaultBytes returns a string literal
 * converted through ByteConverter.
 */
package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteConverter;

final class ey extends ByteArrayBase {
    ey(byte[] bytes)
    {
        super(bytes);
    }


    @Override
    protected byte[] getDefaultBytes()
    {
        return ByteConverter.toBytes( "" );
    }
}

/*
 * Wraps a given byte array via ByteArrayBase and supplies default bytes converted from a string
 * literal by ByteConverter.
 */
package com.google.android.gms.common;

import util.ByteArrayBase;
import util.ByteConverter;

final class ex extends ByteArrayBase
{
    ex(byte[] bytes)
    {
        super(bytes);
    }


    @Override
    protected byte[] getDefaultBytes()
    {
        return ByteConverter.toBytes("");
    }
}

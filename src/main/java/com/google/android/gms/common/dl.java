/*
 * Passes the given bytes to m.bc and overrides b() to return m.a_2.a of a constant string.
 */
package com.google.android.gms.common;

final class dl
        extends m.bc
{

    dl(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return m.a_2.a("");
    }
}

/*
 * Hands its bytes to m.bc; b() returns m.a_2.a applied to a fixed literal.
 */
package com.google.android.gms.common;

final class dm
        extends m.bc
{

    dm(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return m.a_2.a("");
    }
}

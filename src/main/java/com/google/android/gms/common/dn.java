/*
 * Forwards the byte array to m.bc, with b() yielding m.a_2.a called on a constant.
 */
package com.google.android.gms.common;

final class dn
        extends m.bc
{

    dn(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return m.a_2.a("");
    }
}

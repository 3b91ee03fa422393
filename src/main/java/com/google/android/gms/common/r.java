package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class r extends ByteArrayBase {

    r(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return ByteConverter.toBytes("");
    }
}

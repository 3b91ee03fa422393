package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class du extends ByteArrayBase {
    du(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        return ByteConverter.convert("");
    }
}

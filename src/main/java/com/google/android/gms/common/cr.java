package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class cr extends ByteArrayBase {
	
	cr(byte[] bytes) {
		
		super(bytes);
		
	}

	@Override
	protected byte[] getBytes() {
		
		return ByteConverter.decode("");
		
	}

}

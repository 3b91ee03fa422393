/*
 * Passes a byte array up to ByteArrayBase and answers getBytes by decoding a fixed string through
 * ByteConverter.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class ck extends ByteArrayBase {
	
	ck(byte[] bytes) {
		
		super(bytes);
		
	}

	@Override
	protected byte[] getBytes() {
		
		return ByteConverter.decode("");
		
	}

}

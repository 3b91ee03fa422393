/*
 * Passes constructor bytes to ByteArrayBase, and computeBytes returns a fixed string literal
 * converted through ByteConverter.toBytes.
 */
package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class dw extends ByteArrayBase {
	dw(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] computeBytes() {
		return ByteConverter.toBytes("");
	}
}

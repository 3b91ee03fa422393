/*
 * Passes constructor bytes to ByteArrayBase, and computeBytes returns a fixed string literal
 * converted through ByteConverter.toBytes.
 */
package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class ei extends ByteArrayBase {
	ei(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] computeBytes() {
		return ByteConverter.toBytes("");
	}
}

/*
 * A ByteArrayBase subclass that passes its constructor bytes to the base and computes bytes from a
 * fixed string.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.ByteConverter;

final class ew extends ByteArrayBase {
	@Override
	protected byte[] computeBytes() {
		return ByteConverter.toBytes("");
	}

	ew(byte[] bytes) {
		super(bytes);
	}
}

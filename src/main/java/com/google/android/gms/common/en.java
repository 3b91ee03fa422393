/*
 * Hands its constructor's byte array to ByteArrayBase and overrides defaultBytes to return
 * whatever ByteConverter.convert produces.
 */
package com.google.android.gms.common;

import m.ByteArrayBase;
import m.ByteConverter;

final class en extends ByteArrayBase {
  en(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteConverter.convert("");
  }
}

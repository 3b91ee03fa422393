/*
 * Compile-only stand-in for a base of the certificate holders in com.google.android.gms.common,
 * part of Google Play services, which is not to be had here. Nothing calls those holders, so
 * nothing here is meant to run, and nothing is decoded. The bases in shared, util and m add nothing
 * to this one.
 */
package bytes;

public abstract class ByteArrayBase {
   protected ByteArrayBase(byte[] bytes) {}

   protected byte[] getBytes() {
      throw new UnsupportedOperationException("stand-in");
   }

   protected byte[] computeBytes() {
      throw new UnsupportedOperationException("stand-in");
   }

   protected byte[] b() {
      throw new UnsupportedOperationException("stand-in");
   }

   protected byte[] defaultBytes() {
      throw new UnsupportedOperationException("stand-in");
   }

   protected byte[] getDefaultBytes() {
      throw new UnsupportedOperationException("stand-in");
   }
}

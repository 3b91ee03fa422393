/*
 * Compile-only stand-in for a base of the certificate holders in com.google.android.gms.common,
 * part of Google Play services, which is not to be had here. Nothing calls those holders, so
 * nothing here is meant to run, and nothing is decoded.
 */
package bytes;

public class ByteConverter {
   public static byte[] decode(String data) {
      throw new UnsupportedOperationException("stand-in");
   }

   public static byte[] toBytes(String data) {
      throw new UnsupportedOperationException("stand-in");
   }

   public static byte[] convert(String data) {
      throw new UnsupportedOperationException("stand-in");
   }
}

/*
 * Compile-only stand-in for a base of the certificate holders in com.google.android.gms.common,
 * part of Google Play services, which is not to be had here. Nothing calls those holders, so
 * nothing here is meant to run, and nothing is decoded.
 */
package shared;

public final class ByteConverter extends bytes.ByteConverter {}

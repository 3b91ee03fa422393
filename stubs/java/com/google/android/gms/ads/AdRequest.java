/*
 * Stand-in for Google Mobile Ads, which is not to be had here: a request for an ad, and the codes
 * of a failed load.
 */
package com.google.android.gms.ads;

public final class AdRequest {
   public static final int ERROR_CODE_INTERNAL_ERROR = 0;
   public static final int ERROR_CODE_INVALID_REQUEST = 1;
   public static final int ERROR_CODE_NETWORK_ERROR = 2;
   public static final int ERROR_CODE_NO_FILL = 3;
}

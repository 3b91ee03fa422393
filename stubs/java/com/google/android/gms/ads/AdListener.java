/*
 * Stand-in for Google Mobile Ads, which is not to be had here: what becomes of a requested ad,
 * with the names the game's listener overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
   /** The ad is loaded. */
   public void a() {}

   public void onAdFailedToLoad(int errorCode) {}

   /** The ad is closed. */
   public void b() {}
}

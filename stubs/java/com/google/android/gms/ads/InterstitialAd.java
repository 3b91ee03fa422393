/*
 * Stand-in for Google Mobile Ads, which is not to be had here: a full-screen ad. A request loads a
 * blank ad, answered later on the main thread as with the real one; a shown ad closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
   private final Handler mHandler = new Handler(Looper.getMainLooper());
   private AdListener mListener;
   private boolean mLoaded;

   public InterstitialAd(Context context) {}

   public void setAdListener(AdListener listener) {
      mListener = listener;
   }

   public void loadAd(AdRequest request) {
      mHandler.post(() -> {
         mLoaded = true;
         mListener.a();
      });
   }

   /** Whether an ad is loaded and not yet shown. */
   public boolean d() {
      return mLoaded;
   }

   /** Shows the loaded ad. */
   public void g() {
      mLoaded = false;
      mHandler.post(() -> mListener.b());
   }
}

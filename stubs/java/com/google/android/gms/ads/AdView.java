/*
 * Stand-in for Google Mobile Ads, which is not to be had here: a banner. A request loads a blank
 * ad, a solid bar, and the listener hears of it later on the main thread, as with the real one.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
   private AdListener mListener;

   public AdView(Context context) {
      super(context);
      setBackgroundColor(Color.rgb(60, 60, 140));
   }

   public void setAdListener(AdListener listener) {
      mListener = listener;
   }

   public void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(() -> mListener.a());
   }
}

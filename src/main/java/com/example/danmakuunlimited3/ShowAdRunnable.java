/*
 * Makes the ad view visible; passing through GONE first means the VISIBLE call is always a real
 * change of state, even when the view was already visible.
 */
package com.example.danmakuunlimited3;

import android.util.Log;
import android.view.View;

final class ShowAdRunnable implements Runnable {
   ShowAdRunnable(){}
   
   @Override
   public void run() {
      DanmakuUnlimited3 caller = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      caller.mAdView.setVisibility(View.GONE);
      caller.mAdView.setVisibility(View.VISIBLE);
      Log.d( "BannerAdListener", "SHOWING AD" );
   }
}

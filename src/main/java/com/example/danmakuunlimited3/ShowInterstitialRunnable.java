/*
 * Calls g() on the app's interstitialAd only when its d() returns true; otherwise it logs that the
 * ad was not ready.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

final class ShowInterstitialRunnable implements Runnable {
   ShowInterstitialRunnable(){}
   
   @Override
   public void run() {
      DanmakuUnlimited3 caller = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      if (caller.interstitialAd.d())
         caller.interstitialAd.g();
      else
         Log.d( "BannerAdListener", "Interstitial ad was not ready to be shown." );
   }
}

/*
 * Ad listener that only logs load and failure events; the close callback also calls loadLargeAd.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
   final DanmakuUnlimited3 game;
   BannerAdListener( final DanmakuUnlimited3 gameIn ) {
      game = gameIn;
   }

   @Override
   public void a() {
      Log.d("BannerAdListener", "onLargeAdLoaded");
   }

   @Override
   public void onAdFailedToLoad( int errorCode ) {
      // getErrorReason turns the numeric code into text for the log.
      Log.d("BannerAdListener", String.format( "onAdFailedToLoad (%s)", game.getErrorReason( errorCode )));
   }

   @Override
   public void b() {
      Log.d("BannerAdListener", "onLargeAdClosed");
      DanmakuUnlimited3.loadLargeAd();
   }
}

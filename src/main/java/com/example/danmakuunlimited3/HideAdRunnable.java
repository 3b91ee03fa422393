/*
 * Makes the app's ad view INVISIBLE, which keeps its layout space, unlike GONE; because it changes
 * a view, it belongs on the UI thread.
 */
package com.example.danmakuunlimited3;

import android.util.Log;
import android.view.View;

final class HideAdRunnable implements Runnable {
   HideAdRunnable(){}
   
   @Override
   public void run() {
      DanmakuUnlimited3 caller = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      caller.mAdView.setVisibility(View.INVISIBLE);
      Log.d( "BannerAdListener", "HIDING AD" );
   }
}

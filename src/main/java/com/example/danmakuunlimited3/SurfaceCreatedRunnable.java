/*
 * Calls nativeSurfaceCreated on the app, then creates the ad view only when m_bWantAds is set.
 */
package com.example.danmakuunlimited3;

final class SurfaceCreatedRunnable implements Runnable {
   SurfaceCreatedRunnable(){}
   
   @Override
   public void run() {
      DanmakuUnlimited3 caller = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      caller.nativeSurfaceCreated();
      if (caller.m_bWantAds)
         caller.createAdView();
   }
}

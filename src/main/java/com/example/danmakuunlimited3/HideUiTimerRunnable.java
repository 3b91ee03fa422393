/*
 * Calls hideUiElements when run; HideUiTimerTask creates it, passes itself in and posts it to the
 * UI thread.
 */
package com.example.danmakuunlimited3;

import android.annotation.SuppressLint;

class HideUiTimerRunnable implements Runnable {
   final HideUiTimerTask timerTask;
   HideUiTimerRunnable( HideUiTimerTask task ) {
      timerTask = task;
   }
   
   @SuppressLint("NewApi")
   @Override
   public void run() {
      DanmakuUnlimited3.hideUiElements();
   }
}

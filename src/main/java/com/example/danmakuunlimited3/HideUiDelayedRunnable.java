/*
 * Calls hideUiElements when run; HideUiDelayedTask creates it, posts it to the UI thread and
 * passes itself in as timerTask.
 */
package com.example.danmakuunlimited3;

import android.annotation.SuppressLint;

class HideUiDelayedRunnable implements Runnable {
   final HideUiDelayedTask timerTask;
   HideUiDelayedRunnable( HideUiDelayedTask task ) {
      timerTask = task;
   }
   
   @SuppressLint("NewApi")
   @Override
   public void run() {
      DanmakuUnlimited3.hideUiElements();
   }
}

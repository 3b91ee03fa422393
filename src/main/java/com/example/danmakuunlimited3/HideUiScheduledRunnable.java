/*
 * Calls hideUiElements when run; HideUiScheduledTask creates it and posts it to the UI thread.
 */
package com.example.danmakuunlimited3;

class HideUiScheduledRunnable implements Runnable {
   final HideUiScheduledTask timerTask;
   HideUiScheduledRunnable( HideUiScheduledTask task ) {
      timerTask = task;
   }
   
   @Override
   public void run() {
      DanmakuUnlimited3.hideUiElements();
   }
}

/*
 * Timer callback that hands a HideUiDelayedRunnable to runOnUiThread, so hideUiElements runs on
 * the UI thread and not on the Timer's thread.
 */
package com.example.danmakuunlimited3;

import java.util.TimerTask;

class HideUiDelayedTask extends TimerTask {
   final DanmakuUnlimited3 owner;
   HideUiDelayedTask( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void run() {
      owner.runOnUiThread(new HideUiDelayedRunnable(this));
   }
}

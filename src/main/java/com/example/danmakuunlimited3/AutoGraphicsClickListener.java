/*
 * Handles the OK button of the auto graphics dialog by dismissing it and then calling
 * hideUiElements.
 */
package com.example.danmakuunlimited3;

import android.content.DialogInterface;

class AutoGraphicsClickListener implements DialogInterface.OnClickListener {
   final AutoGraphicsRunnable runnable;
   AutoGraphicsClickListener( AutoGraphicsRunnable run ) {
      runnable = run;
   }
   
   @Override
   public void onClick( DialogInterface dialog, int which ) {
      dialog.dismiss();
      DanmakuUnlimited3.hideUiElements();
   }
}

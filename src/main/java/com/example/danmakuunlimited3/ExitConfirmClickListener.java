/*
 * Handles the dialog's positive button by dismissing the exit confirmation and then calling
 * exitGame.
 */
package com.example.danmakuunlimited3;

import android.content.DialogInterface;

class ExitConfirmClickListener implements DialogInterface.OnClickListener {
   final ExitConfirmRunnable runnable;
   ExitConfirmClickListener( ExitConfirmRunnable run ) {
      runnable = run;
   }
   
   @Override
   public void onClick( DialogInterface dialog, int which ) {
      dialog.dismiss();
      DanmakuUnlimited3.exitGame();
   }
}

/*
 * Handles the dialog's negative button by dismissing the exit confirmation and calling
 * hideUiElements, which leaves the game running.
 */
package com.example.danmakuunlimited3;

import android.content.DialogInterface;

class ExitCancelClickListener implements DialogInterface.OnClickListener {
   final ExitConfirmRunnable runnable;
   ExitCancelClickListener( ExitConfirmRunnable run ) {
      runnable = run;
   }
   
   @Override
   public void onClick (DialogInterface dialog, int which) {
      dialog.dismiss();
      DanmakuUnlimited3.hideUiElements();
   }
}

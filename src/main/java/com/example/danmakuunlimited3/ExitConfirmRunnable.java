/*
 * Builds and shows a Yes/NO exit dialog that uses sApp as its Context; Yes leads to exitGame, and
 * NO dismisses the dialog and hides the UI again.
 */
package com.example.danmakuunlimited3;

import android.app.AlertDialog;

final class ExitConfirmRunnable implements Runnable {
   ExitConfirmRunnable(){}
   
   @Override
   public void run() {
      AlertDialog.Builder builder = new AlertDialog.Builder(DanmakuUnlimited3.sApp);
      builder.setTitle("Exit Game")
         .setMessage("Are you sure?")
         .setPositiveButton("Yes", new ExitConfirmClickListener(this))
         .setNegativeButton("NO", new ExitCancelClickListener(this));
      AlertDialog dialog = builder.create();
      dialog.show();
   }
}

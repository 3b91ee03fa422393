/*
 * Benchmarks the device, maps the average score to two values that it passes to
 * nativeDetermineSettings, then shows an OK dialog whose title includes the score.
 */
package com.example.danmakuunlimited3;

import android.app.AlertDialog;

final class AutoGraphicsRunnable implements Runnable {
   AutoGraphicsRunnable(){}
   
   @Override
   public void run() {
      int score = DanmakuUnlimited3.runBenchmarkAverage();
      int msaaCount;
      int lightMode;
      // Each band includes its upper bound: 1800 gives (1, 4), 2000 gives (0, 2) and 3000 gives
      // (0, 1).
      if (score <= 1800) {
         lightMode = 1;
         msaaCount = 4;
      } else if (score <= 2800) {
         lightMode = 0;
         msaaCount = 2;
      } else {
         lightMode = 0;
         msaaCount = 1;
      }
      DanmakuUnlimited3.nativeDetermineSettings(lightMode, msaaCount);
      String title = String.format("Auto Graphics Options - %d", score);
      // sApp is the dialog's Context, so it must be set before this runs.
      AlertDialog.Builder builder = new AlertDialog.Builder(DanmakuUnlimited3.sApp);
      builder.setTitle(title)
         .setMessage("Recommended graphics settings have been applied based on your device. These can be changed in the options menu.")
         .setPositiveButton("OK", new AutoGraphicsClickListener(this));
      AlertDialog dialog = builder.create();
      dialog.show();
   }
}

/*
 * Once the MediaPlayer is prepared, seeks to the app's stored iBgmSeekTimeMs and starts playback
 * from that point.
 */
package com.example.danmakuunlimited3;

import android.media.MediaPlayer;

final class BgmPreparedListener implements MediaPlayer.OnPreparedListener {
   BgmPreparedListener(){}
   
   @Override
   public void onPrepared( MediaPlayer mp ) {
      DanmakuUnlimited3 app = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      mp.seekTo( app.iBgmSeekTimeMs );
      mp.start();
   }
}

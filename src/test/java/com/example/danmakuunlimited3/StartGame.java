package com.example.danmakuunlimited3;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.opengl.GLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start, no test: mvn -q test -Dtest=StartGame launches the game, plays the GL thread's part
 * (surface created, surface changed, a few frames) and prints the game's log. -Dcalls=a,b:arg
 * then calls the engine's entry points on DanmakuUnlimited3 as the engine would.
 */
public class StartGame extends GameTestBase {
   @Test
   public void play() throws Exception {
      ShadowLog.stream = System.out;
      DanmakuUnlimited3 game = start();
      GLSurfaceView.Renderer renderer = renderer(game);
      renderer.onSurfaceCreated(null, null);
      renderer.onSurfaceChanged(null, 1280, 720);
      for (int frame = 0; frame < 3; frame++) renderer.onDrawFrame(null);
      for (String call : System.getProperty("calls", "").split(",")) {
         if (call.isEmpty()) continue;
         String[] nameAndArg = call.split(":", 2);
         if (nameAndArg.length == 1) {
            DanmakuUnlimited3.class.getDeclaredMethod(call).invoke(null);
         } else {
            // The device's part: a music file three minutes long.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(nameAndArg[1]), new ShadowMediaPlayer.MediaInfo(180000, 0));
            DanmakuUnlimited3.class.getDeclaredMethod(nameAndArg[0], String.class).invoke(null, nameAndArg[1]);
         }
         idle();
         AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
         boolean dialogShown = dialog != null && dialog.isShowing();
         System.out.println("-- after " + call + ": dialog " + (dialogShown ? "\"" + shadowOf(dialog).getTitle() + "\"" : "none")
            + ", music " + (game.m_oBgm != null && game.m_oBgm.isPlaying() ? "playing" : "off")
            + ", finishing " + game.isFinishing());
      }
   }
}

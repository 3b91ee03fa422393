/*
 * Checks the game activity itself under Robolectric. The tests cover the view tree and hidden bars
 * at start, the calls the renderer makes into the engine, the pacing of the render loop and its
 * pause, and the EGL config chooser run against FakeEgl. They also cover the graphics dialog, the
 * exit dialog, re-hiding the bars when focus returns, and music resuming at its saved position.
 */
package com.example.danmakuunlimited3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.microedition.khronos.egl.EGL10;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class GameTest extends GameTestBase {
   @Test
   public void startBuildsTheGameViewHidesTheBarsAndStartsTheLoop() throws Exception {
      DanmakuUnlimited3 game = start();
      ViewGroup content = game.findViewById(android.R.id.content);
      // The chain is content frame, then FrameLayout, then GL view, so the content frame is the
      // view's grandparent.
      assertSame(content, game.mGLView.getParent().getParent());
      assertTrue(renderer(game) instanceof MyGLRenderer);
      assertEquals(HIDDEN, game.mGLView.getSystemUiVisibility());
      // A non-zero lastTimeNS shows that the render thread has run.
      waitFor(() -> game.lastTimeNS != 0);
      assertTrue(game.interstitialAd.d());
   }

   @Test
   public void framesReachTheEngineEachSixtiethAndTheLoopParksWhilePaused() throws Exception {
      ActivityController<DanmakuUnlimited3> controller = launch();
      DanmakuUnlimited3 game = controller.get();
      // Only entries logged after this point belong to the three renderer calls below.
      int before = engine().size();
      GLSurfaceView.Renderer renderer = renderer(game);
      renderer.onSurfaceCreated(null, null);
      renderer.onSurfaceChanged(null, 800, 480);
      renderer.onDrawFrame(null);
      assertEquals(Arrays.asList("nativeSurfaceCreated()", "nativeSurfaceChanged()", "nativeDrawFrame()"),
         engine().subList(before, engine().size()));

      List<Long> requests = new ArrayList<>();
      // Samples lastTimeNS about once a millisecond for 300 ms and keeps each value that differs
      // from the last one kept.
      for (long end = System.nanoTime() + 300_000_000L; System.nanoTime() < end; Thread.sleep(1)) {
         if (requests.isEmpty() || requests.get(requests.size() - 1) != game.lastTimeNS) requests.add(game.lastTimeNS);
      }
      assertTrue(requests.size() >= 4);
      // Starting at i = 2 skips the first gap, which may begin at the value read before sampling
      // began. Each later gap must exceed 16,666,666 ns, one sixtieth of a second.
      for (int i = 2; i < requests.size(); i++) assertTrue(requests.get(i) - requests.get(i - 1) > 16_666_666L);

      controller.pause();
      // 50 ms lets a frame already under way finish. After that, lastTimeNS must stay still for
      // 100 ms.
      Thread.sleep(50);
      long parked = game.lastTimeNS;
      Thread.sleep(100);
      assertEquals(parked, game.lastTimeNS);
      controller.resume();
      waitFor(() -> game.lastTimeNS != parked);
   }

   /**
    * Builds a config from its colour, depth and stencil sizes, keyed by the EGL10 attribute
    * constants.
    */
   static Map<Integer, Integer> config(int r, int g, int b, int a, int depth, int stencil) {
      return Map.of(EGL10.EGL_RED_SIZE, r, EGL10.EGL_GREEN_SIZE, g, EGL10.EGL_BLUE_SIZE, b, EGL10.EGL_ALPHA_SIZE, a,
         EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil);
   }

   @Test
   public void theChooserTakesTheFirstExactColourWithEnoughDepthAndStencil() {
      MyGLSurfaceView view = new MyGLSurfaceView(start(), false, 16, 8);
      // GLSurfaceView keeps the chooser in a private field, so it is read by reflection.
      GLSurfaceView.EGLConfigChooser chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
      List<Map<Integer, Integer>> configs = Arrays.asList(config(8, 8, 8, 8, 24, 8), config(5, 6, 5, 0, 16, 0),
         config(5, 6, 5, 0, 24, 8), config(5, 6, 5, 0, 16, 8));
      // Config 0's colour differs from the others, and config 1 has a stencil size of 0. Config 2
      // is therefore the first to pass, even though config 3 would pass too.
      assertEquals(2, ((FakeEgl.Config) chooser.chooseConfig(new FakeEgl(configs), null)).index);
      assertNull(chooser.chooseConfig(new FakeEgl(configs.subList(0, 2)), null));
      // With no configs at all, the chooser throws rather than returning null.
      assertThrows(IllegalArgumentException.class, () -> chooser.chooseConfig(new FakeEgl(List.of()), null));
   }

   @Test
   public void autoGraphicsSendsTheSettingsOfItsScoreAndOkHidesTheBarsAgain() {
      DanmakuUnlimited3 game = start();
      DanmakuUnlimited3.autoDetectGraphics();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      String title = shadowOf(dialog).getTitle().toString();
      int score = Integer.parseInt(title.substring("Auto Graphics Options - ".length()));
      // The expected engine call follows from the score. For example, 1500 gives lightMode 1 with
      // msaa 4, 2000 gives lightMode 0 with msaa 2, and 3000 gives lightMode 0 with msaa 1.
      String settings = score <= 1800 ? "1, msaa=4" : score <= 2800 ? "0, msaa=2" : "0, msaa=1";
      assertTrue(score > 0);
      assertEquals("nativeDetermineSettings(lightMode=" + settings + ")", engine().get(engine().size() - 1));

      // The bars are shown first, so that the test can see the OK button hide them again.
      game.mGLView.setSystemUiVisibility(0);
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle();
      assertFalse(dialog.isShowing());
      assertEquals(HIDDEN, game.mGLView.getSystemUiVisibility());
   }

   @Test
   public void backAsksFirstNoStaysAndYesExits() {
      DanmakuUnlimited3 game = start();
      game.onBackPressed();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Exit Game", shadowOf(dialog).getTitle().toString());
      assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
      // The bars are shown first here too, so that the No button's re-hiding can be seen.
      game.mGLView.setSystemUiVisibility(0);
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
      idle();
      assertFalse(dialog.isShowing());
      assertEquals(HIDDEN, game.mGLView.getSystemUiVisibility());
      assertFalse(game.isFinishing());

      game.onBackPressed();
      ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle();
      assertTrue(game.isFinishing());
   }

   @Test
   public void theBarsAreHiddenAgainWhenFocusReturns() throws Exception {
      DanmakuUnlimited3 game = start();
      game.onWindowFocusChanged(false);
      game.mGLView.setSystemUiVisibility(0);
      game.onWindowFocusChanged(true);
      waitFor(() -> {
         // The hide is scheduled from the timer thread and then waits on the main looper, which
         // Robolectric runs only when idled. That is why each poll idles it.
         idle();
         return game.mGLView.getSystemUiVisibility() == HIDDEN;
      });
   }

   @Test
   public void musicResumesWhereItWasPaused() {
      ActivityController<DanmakuUnlimited3> controller = launch();
      DanmakuUnlimited3 game = controller.get();
      // Registers a 60-second file with ShadowMediaPlayer, so that setDataSource accepts the path.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/bgm.ogg"), new ShadowMediaPlayer.MediaInfo(60000, 0));
      DanmakuUnlimited3.playBgm("/sdcard/bgm.ogg");
      idle();
      MediaPlayer player = game.m_oBgm;
      assertTrue(player.isPlaying());
      // Advances the main looper clock by 5 seconds, which moves the playback position to 5000 ms.
      ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
      controller.pause();
      assertFalse(player.isPlaying());
      assertEquals(5000, game.iBgmSeekTimeMs);
      controller.resume();
      idle();
      assertTrue(player.isPlaying());
      assertEquals(5000, player.getCurrentPosition());
   }
}

/*
 * Base for the game tests run under Robolectric. launch() takes an activity through setup(), which
 * creates, starts and resumes it, and records its controller. The @After hook then pauses, stops
 * and destroys each recorded activity not yet destroyed, and the pause also parks its render
 * thread. The static helpers read GLSurfaceView's private renderer by reflection, collect log
 * messages by tag ("Engine" for the engine calls), run pending main-looper work and poll a
 * condition.
 */
package com.example.danmakuunlimited3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Launches the game as a device would and parks every game it started once the test ends. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
   /** The system UI flags that hide the bars. */
   static final int HIDDEN = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

   /**
    * Every controller that launch() created in the current test, destroyed or not.
    */
   private final List<ActivityController<DanmakuUnlimited3>> started = new ArrayList<>();

   ActivityController<DanmakuUnlimited3> launch() {
      ActivityController<DanmakuUnlimited3> game = Robolectric.buildActivity(DanmakuUnlimited3.class).setup();
      started.add(game);
      return game;
   }

   DanmakuUnlimited3 start() {
      return launch().get();
   }

   @After
   public void parkGames() {
      for (ActivityController<DanmakuUnlimited3> game : started)
         if (!game.get().isDestroyed()) game.pause().stop().destroy();
   }

   static GLSurfaceView.Renderer renderer(DanmakuUnlimited3 game) {
      // GLSurfaceView keeps the renderer in a private field, so it is read by reflection.
      return ReflectionHelpers.getField(game.mGLView, "mRenderer");
   }

   static List<String> log(String tag) {
      return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
   }

   static List<String> engine() {
      return log("Engine");
   }

   static void idle() {
      // Runs only the tasks due at the looper's current time; delayed ones stay queued.
      shadowOf(Looper.getMainLooper()).idle();
   }

   static void waitFor(BooleanSupplier condition) throws InterruptedException {
      // Polls up to 300 times at 10 ms intervals, about 3 s in all. The final assertTrue reports
      // the condition's last state.
      for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(10);
      assertTrue(condition.getAsBoolean());
   }
}

/*
 * Drives purchase, restore and consume through the game's static entry points and checks the
 * engine log for nativeReportiAPSuccess lines. PaidStore sets up the store's answers before each
 * launch. Nothing is answered until idle() runs the main looper, so calls made before it queue up,
 * and their order decides which payload verifies.
 */
package com.example.danmakuunlimited3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.android.vending.billing.PaidStore;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class BillingTest extends GameTestBase {
   /**
    * PaidStore's state is static and outlives a test, so it is reset after each one.
    */
   @After
   public void unpaid() {
      PaidStore.set(false);
   }

   /**
    * Only the engine-log lines that report a purchase to the engine.
    */
   static List<String> reported() {
      return engine().stream().filter(line -> line.startsWith("nativeReportiAPSuccess")).collect(Collectors.toList());
   }

   @Test
   public void setupTellsTheEngineThatPurchasesAreAvailable() {
      start();
      assertTrue(engine().contains("nativeSetIAPAvailable(true)"));
   }

   @Test
   public void anUnpaidPurchaseFailsAndReportsNothing() {
      DanmakuUnlimited3 game = start();
      DanmakuUnlimited3.purchaseIAP("coins");
      assertEquals(View.VISIBLE, game.m_oWaitScreen.getVisibility());
      idle();
      assertEquals(View.GONE, game.m_oWaitScreen.getVisibility());
      assertTrue(log(DanmakuUnlimited3.TAG).stream().anyMatch(line -> line.startsWith("Purchase failed:")));
      assertEquals(List.of(), reported());
   }

   @Test
   public void onlyAPaidPurchaseWithTheLastPayloadSentReachesTheEngine() {
      PaidStore.set(true);
      start();
      DanmakuUnlimited3.purchaseIAP("coins");
      // Both calls run before idle(), so the payload of "lives" overwrites that of "coins". The
      // answer for "coins" therefore fails verification, and only "lives" reaches the engine.
      DanmakuUnlimited3.purchaseIAP("lives");
      idle();
      assertTrue(log(DanmakuUnlimited3.TAG).contains("Purchase unable to verify."));
      assertEquals(List.of("nativeReportiAPSuccess(lives)"), reported());
   }

   @Test
   public void restoreReportsEachOwnedSku() {
      PaidStore.set(false, "coins", "lives");
      start();
      DanmakuUnlimited3.restoreIAP();
      idle();
      assertEquals(Arrays.asList("nativeReportiAPSuccess(coins)", "nativeReportiAPSuccess(lives)"), reported());
      // With the store emptied, a second restore reports nothing new, so the count stays at 2.
      PaidStore.set(false);
      DanmakuUnlimited3.restoreIAP();
      idle();
      assertEquals(2, reported().size());
   }

   @Test
   public void consumingAnOwnedSkuUsesItUp() {
      PaidStore.set(false, "coins");
      start();
      DanmakuUnlimited3.consumeIAP("coins");
      idle();
      assertTrue(log(DanmakuUnlimited3.TAG).contains("Consumption successful. Provisioning."));
      DanmakuUnlimited3.restoreIAP();
      idle();
      // Once consumed, "coins" is no longer owned, so a restore reports nothing.
      assertEquals(List.of(), reported());
   }

   @Test
   public void anAnswerAfterTheGameIsDestroyedIsIgnored() {
      PaidStore.set(true);
      ActivityController<DanmakuUnlimited3> controller = launch();
      DanmakuUnlimited3.purchaseIAP("coins");
      // The activity is destroyed before idle(), so the queued purchase answer arrives after
      // destruction.
      controller.pause().stop().destroy();
      idle();
      assertFalse(reported().contains("nativeReportiAPSuccess(coins)"));
   }
}

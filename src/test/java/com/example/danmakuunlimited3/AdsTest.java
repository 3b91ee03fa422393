/*
 * Checks the game's ads under Robolectric. The banner must share the GL view's parent and lie
 * above it, and hideAd and showAd must switch it between INVISIBLE and VISIBLE. An interstitial
 * requested before loading must only be logged, and a failed load must be logged with the text
 * from getErrorReason.
 */
package com.example.danmakuunlimited3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdRequest;
import java.util.List;
import org.junit.Test;

public class AdsTest extends GameTestBase {
   static String lastAdLine() {
      // Messages logged under the BannerAdListener tag; get throws if none has been logged yet.
      List<String> lines = log("BannerAdListener");
      return lines.get(lines.size() - 1);
   }

   @Test
   public void theBannerSitsOverTheGameAndHidesAndShows() {
      DanmakuUnlimited3 game = start();
      ViewGroup layout = (ViewGroup) game.mGLView.getParent();
      assertSame(layout, game.mAdView.getParent());
      // A higher child index is drawn later, which puts the banner on top of the game.
      assertTrue(layout.indexOfChild(game.mAdView) > layout.indexOfChild(game.mGLView));
      DanmakuUnlimited3.hideAd();
      assertEquals(View.INVISIBLE, game.mAdView.getVisibility());
      DanmakuUnlimited3.showAd();
      assertEquals(View.VISIBLE, game.mAdView.getVisibility());
   }

   @Test
   public void anInterstitialShowsOnlyOnceLoadedAndClosingLoadsTheNext() {
      DanmakuUnlimited3 game = start();
      DanmakuUnlimited3.showInterstitial();
      assertFalse(game.interstitialAd.d());
      DanmakuUnlimited3.showInterstitial();
      // Until the main looper runs, the queued load has not completed, so the second request is
      // only logged.
      assertEquals("Interstitial ad was not ready to be shown.", lastAdLine());
      // Running the main looper lets the pending work finish. The log must then show a close
      // followed by a fresh load as its latest line.
      idle();
      assertTrue(log("BannerAdListener").contains("onLargeAdClosed"));
      assertEquals("onLargeAdLoaded", lastAdLine());
      assertTrue(game.interstitialAd.d());
   }

   @Test
   public void aFailedLoadIsLoggedWithItsReason() {
      new BannerAdListener(start()).onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
      assertEquals("onAdFailedToLoad (No fill)", lastAdLine());
   }
}

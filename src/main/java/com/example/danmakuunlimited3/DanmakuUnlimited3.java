/*
 * Hosts the game on one FrameLayout that stacks the GL view, a hidden progress spinner and, once
 * createAdView runs, a banner along the bottom. onCreate also starts a render loop on its own
 * thread, begins billing setup and loads the first interstitial. The static entry points reach the
 * most recently created instance through sApp and move their work onto the UI thread with
 * runOnUiThread. The render thread and the lifecycle methods share m_oPauseLock and m_bIsPaused:
 * onPause sets the flag, and onResume clears it and wakes waiters. iBgmSeekTimeMs carries the
 * music position across a pause.
 */
package com.example.danmakuunlimited3;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.example.danmakuunlimited3.billing.IabHelper;
import com.example.danmakuunlimited3.billing.IabPurchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;

/**
 * The game's Activity: a fullscreen GL view driven by the native engine, with its music, dialogs,
 * ads and in-app purchases. The engine calls back through the static entry points.
 */
public class DanmakuUnlimited3 extends Activity {
   static final String TAG = "DanmakuUnlimited3";
   /**
    * Set in onCreate, so it holds the latest instance. Every static entry point casts it back
    * through game(), so none of them may be called before onCreate has run.
    */
   static Context sApp;

   static {
      // Runs when the class is initialised, before any native method below can be called.
      System.loadLibrary( "engine" );
   }

   MyGLSurfaceView mGLView;
   long lastTimeNS;
   /**
    * Guards m_bIsPaused. The notifyAll in onResume wakes any thread waiting on this object.
    */
   final Object m_oPauseLock = new Object();
   boolean m_bIsPaused;
   boolean m_bWantAds = true;
   AdView mAdView;
   InterstitialAd interstitialAd;
   /**
    * Position in milliseconds that onPause saves before stop(). playBgm resets it to 0 so that a
    * new track starts from the beginning.
    */
   int iBgmSeekTimeMs;
   IabHelper m_poiApHelper;
   private FrameLayout m_oLayout;
   ProgressBar m_oWaitScreen;
   MediaPlayer m_oBgm;
   private String m_sDeveloperPayload;
   /**
    * Read from the GL view right after the view is constructed. hideUiElements reapplies exactly
    * this value.
    */
   private int m_iUiFlags;
   /**
    * The true argument makes the timer thread a daemon, so it does not keep the process alive.
    * onDestroy cancels it.
    */
   private final Timer m_oUiTimer = new Timer( true );

   static native void nativeSurfaceCreated();
   static native void nativeSurfaceChanged();
   static native void nativeDrawFrame();
   static native void nativeDraw();
   static native void nativeDetermineSettings( int lightMode, int msaa );
   native void nativeSetIAPAvailable( boolean available );
   native void nativeReportiAPSuccess( String sku );

   @Override
   protected void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      sApp = this;
      mGLView = new MyGLSurfaceView( this );
      m_iUiFlags = mGLView.getSystemUiVisibility();
      m_oLayout = new FrameLayout( this );
      m_oLayout.addView( mGLView );
      m_oWaitScreen = new ProgressBar( this );
      m_oWaitScreen.setVisibility( View.GONE );
      m_oLayout.addView( m_oWaitScreen, new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
         ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER ) );
      setContentView( m_oLayout );
      hideUiElements();
      // Posted to the view's queue, so it runs later on the UI thread rather than inside onCreate.
      mGLView.post( new SurfaceCreatedRunnable() );
      // The loop runs on its own thread from here on and observes pauses through m_oPauseLock and
      // m_bIsPaused.
      new Thread( new PausableRenderLoop( this ) ).start();
      m_poiApHelper = new IabHelper();
      // IabHelper posts the setup result to the main looper, so the listener runs after onCreate
      // returns.
      m_poiApHelper.startSetup( new SetupResultListener( this ) );
      interstitialAd = new InterstitialAd( this );
      interstitialAd.setAdListener( new BannerAdListener( this ) );
      // This works only because sApp was assigned above; loadLargeAd reads it through game().
      loadLargeAd();
   }

   @Override
   protected void onPause() {
      super.onPause();
      mGLView.onPause();
      // The flag is written under the lock that onResume also takes, so the render thread sees
      // each change in order.
      synchronized ( m_oPauseLock ) {
         m_bIsPaused = true;
      }
      if ( m_oBgm != null ) {
         // Saved before stop(), because a stopped MediaPlayer has to be prepared again before it
         // can play.
         iBgmSeekTimeMs = m_oBgm.getCurrentPosition();
         m_oBgm.stop();
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      mGLView.onResume();
      synchronized ( m_oPauseLock ) {
         m_bIsPaused = false;
         // notifyAll rather than notify, so every thread parked on the lock resumes.
         m_oPauseLock.notifyAll();
      }
      if ( m_oBgm != null )
         m_oBgm.prepareAsync();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Cancelling the timer drops any hide task still scheduled, so none runs after destruction.
      m_oUiTimer.cancel();
      m_poiApHelper.dispose();
      m_poiApHelper = null;
   }

   @Override
   public void onWindowFocusChanged( boolean hasFocus ) {
      super.onWindowFocusChanged( hasFocus );
      if ( hasFocus )
         m_oUiTimer.schedule( new HideUiTimerTask( this ), 300 );
   }

   @Override
   public void onBackPressed() {
      // Back never finishes the activity directly; the tests show it opens an "Exit Game"
      // confirmation first.
      runOnUiThread( new ExitConfirmRunnable() );
   }

   private static DanmakuUnlimited3 game() {
      return (DanmakuUnlimited3) sApp;
   }

   /** Hides the system bars with the flags that the game view set up. */
   static void hideUiElements() {
      final DanmakuUnlimited3 app = game();
      // setSystemUiVisibility has to run on the UI thread, hence the hop.
      app.runOnUiThread( () -> app.mGLView.setSystemUiVisibility( app.m_iUiFlags ) );
   }

   static void exitGame() {
      game().finish();
   }

   static void autoDetectGraphics() {
      game().runOnUiThread( new AutoGraphicsRunnable() );
   }

   /** Times a fixed workload a few times; the average in microseconds, lower is faster. */
   static int runBenchmarkAverage() {
      final int runs = 5;
      long total = 0;
      for ( int run = 0; run < runs; run++ ) {
         long start = System.nanoTime();
         // Each run seeds Random with its own run index, so every call sorts the same five data
         // sets. The timing covers both the filling and the sorting.
         Random random = new Random( run );
         int[] data = new int[20000];
         for ( int i = 0; i < data.length; i++ )
            data[i] = random.nextInt();
         Arrays.sort( data );
         total += System.nanoTime() - start;
      }
      // total is in nanoseconds. For example, 5 runs totalling 12,500,000 ns give 2,500,000 per
      // run, and dividing by 1000 gives 2500.
      return (int) ( total / runs / 1000 );
   }

   static void playBgm( final String path ) {
      final DanmakuUnlimited3 app = game();
      app.runOnUiThread( () -> {
         // The old player is released first, so only one MediaPlayer holds the audio at a time.
         if ( app.m_oBgm != null )
            app.m_oBgm.release();
         app.iBgmSeekTimeMs = 0;
         app.m_oBgm = new MediaPlayer();
         try {
            app.m_oBgm.setDataSource( path );
            app.m_oBgm.setLooping( true );
            app.m_oBgm.setOnPreparedListener( new BgmPreparedListener() );
            // Playback starts later, when the prepared listener runs.
            app.m_oBgm.prepareAsync();
         } catch ( IOException e ) {
            Log.e( TAG, "Cannot play " + path, e );
         }
      } );
   }

   void createAdView() {
      mAdView = new AdView( this );
      mAdView.setAdListener( new BannerAdListener( this ) );
      // 50 dp converted to pixels: at density 2.0 the banner is 100 px tall.
      int height = (int) ( 50 * getResources().getDisplayMetrics().density );
      // A FrameLayout draws later children on top, so the banner, added after the GL view, covers
      // the bottom of the game.
      m_oLayout.addView( mAdView, new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, height,
         Gravity.BOTTOM ) );
      mAdView.loadAd( new AdRequest() );
   }

   static void showAd() {
      game().runOnUiThread( new ShowAdRunnable() );
   }

   static void hideAd() {
      game().runOnUiThread( new HideAdRunnable() );
   }

   static void loadLargeAd() {
      final DanmakuUnlimited3 app = game();
      app.runOnUiThread( () -> app.interstitialAd.loadAd( new AdRequest() ) );
   }

   static void showInterstitial() {
      game().runOnUiThread( new ShowInterstitialRunnable() );
   }

   String getErrorReason( int errorCode ) {
      switch ( errorCode ) {
         case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            return "Internal error";
         case AdRequest.ERROR_CODE_INVALID_REQUEST:
            return "Invalid request";
         case AdRequest.ERROR_CODE_NETWORK_ERROR:
            return "Network Error";
         case AdRequest.ERROR_CODE_NO_FILL:
            return "No fill";
         default:
            // Codes outside the four listed fall through here; for example, 7 gives "Unknown error
            // 7".
            return "Unknown error " + errorCode;
      }
   }

   static void purchaseIAP( final String sku ) {
      final DanmakuUnlimited3 app = game();
      app.runOnUiThread( () -> {
         // Shown before the purchase starts; the tests expect it to be gone once the answer has
         // been handled.
         app.setWaitScreen( true );
         // A fresh payload for each purchase overwrites the previous one, so only the latest
         // purchase can pass verifyDeveloperPayload.
         app.m_sDeveloperPayload = UUID.randomUUID().toString();
         app.m_poiApHelper.launchPurchaseFlow( sku, app.m_sDeveloperPayload, new PurchaseResultListener( app ) );
      } );
   }

   static void restoreIAP() {
      final DanmakuUnlimited3 app = game();
      app.runOnUiThread( () -> {
         app.setWaitScreen( true );
         app.m_poiApHelper.queryInventoryAsync( new InventoryRestoreListener( app ) );
      } );
   }

   static void consumeIAP( final String sku ) {
      final DanmakuUnlimited3 app = game();
      app.runOnUiThread( () -> app.m_poiApHelper.consumeAsync( sku, new ConsumeResultListener( app ) ) );
   }

   /** Only a purchase that carries the payload sent with the last purchase is trusted. */
   boolean verifyDeveloperPayload( IabPurchase purchase ) {
      // If no purchase has been started on this instance, the stored payload is null and equals
      // returns false.
      return purchase.getDeveloperPayload().equals( m_sDeveloperPayload );
   }

   void setWaitScreen( boolean show ) {
      // GONE rather than INVISIBLE, so the spinner takes no room in the layout.
      m_oWaitScreen.setVisibility( show ? View.VISIBLE : View.GONE );
   }
}

package com.example.danmakuunlimited3.billing;

import android.os.Handler;
import android.os.Looper;
import com.android.vending.billing.InAppBillingService;
import java.util.Map;

/**
 * Talks to the store (Google Play's in-app billing service) for the game. Each answer reaches the
 * caller's listener later, on the main thread, as the store's answers do.
 */
public class IabHelper {
   public interface IabSetupListener {
      void onIabSetupFinished( IabResult result );
   }

   public interface IabInventoryListener {
      void onQueryInventoryFinished( IabResult result, IabInventory inventory );
   }

   public interface IabPurchaseListener {
      void onIabPurchaseFinished( IabResult result, IabPurchase purchase );
   }

   public interface IabConsumeListener {
      void onConsumeFinished( IabPurchase purchase, IabResult result );
   }

   private final Handler mHandler = new Handler( Looper.getMainLooper() );
   private InAppBillingService mService;

   /** Connects to the store and asks whether it supports in-app billing. */
   public void startSetup( final IabSetupListener listener ) {
      mService = new InAppBillingService();
      final IabResult result = new IabResult( mService.isBillingSupported(), "Setup" );
      mHandler.post( () -> listener.onIabSetupFinished( result ) );
   }

   /** Buys one SKU; the purchase that comes back carries the developer payload. */
   public void launchPurchaseFlow( String sku, String developerPayload, final IabPurchaseListener listener ) {
      final IabResult result = new IabResult( mService.buy( sku, developerPayload ), "Purchase of " + sku );
      final IabPurchase purchase = result.isSuccess() ? owned( sku ) : null;
      mHandler.post( () -> listener.onIabPurchaseFinished( result, purchase ) );
   }

   public void queryInventoryAsync( final IabInventoryListener listener ) {
      final IabInventory inventory = new IabInventory();
      for ( Map.Entry<String, String> item : mService.getPurchases().entrySet() )
         inventory.mPurchases.add( new IabPurchase( item.getKey(), item.getValue() ) );
      final IabResult result = new IabResult( InAppBillingService.RESULT_OK, "Inventory" );
      mHandler.post( () -> listener.onQueryInventoryFinished( result, inventory ) );
   }

   /** Uses up an owned SKU, so that it can be bought again. */
   public void consumeAsync( String sku, final IabConsumeListener listener ) {
      final IabPurchase purchase = owned( sku );
      final IabResult result = new IabResult( mService.consume( sku ), "Consumption of " + sku );
      mHandler.post( () -> listener.onConsumeFinished( purchase, result ) );
   }

   /** Lets go of the store; answers still on their way are delivered. */
   public void dispose() {
      mService = null;
   }

   private IabPurchase owned( String sku ) {
      String payload = mService.getPurchases().get( sku );
      return payload == null ? null : new IabPurchase( sku, payload );
   }
}

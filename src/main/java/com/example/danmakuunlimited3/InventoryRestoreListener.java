/*
 * Handles the billing inventory query: it clears the wait screen, stops when the helper is null or
 * the result failed, and otherwise reports every owned purchase's SKU to native code as a success.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

import com.example.danmakuunlimited3.billing.IabHelper;
import com.example.danmakuunlimited3.billing.IabInventory;
import com.example.danmakuunlimited3.billing.IabPurchase;
import com.example.danmakuunlimited3.billing.IabResult;

class InventoryRestoreListener implements IabHelper.IabInventoryListener {
   final DanmakuUnlimited3 owner;
   InventoryRestoreListener( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void onQueryInventoryFinished(IabResult result, IabInventory inventory) {
      Log.d(DanmakuUnlimited3.TAG, "Query inventory finished.");
      DanmakuUnlimited3 app = (DanmakuUnlimited3) DanmakuUnlimited3.sApp;
      // The wait screen is cleared before the early returns, so it is cleared however the query
      // ends.
      app.setWaitScreen( false );
      if (app.m_poiApHelper == null) {
         Log.d(DanmakuUnlimited3.TAG, "HELPER IS NULL.");
         return;
      }
      //Is it a failure?
      if (result.isFailure()) {
         Log.d(DanmakuUnlimited3.TAG, "Failed to query inventory: " + result);
         return;
      }
      Log.d(DanmakuUnlimited3.TAG, "Query inventory was successful.");
      // An empty inventory reports nothing; each purchase returned produces one report of its SKU.
      for (IabPurchase purchase : inventory.getAllPurchases()) {
         Log.d( DanmakuUnlimited3.TAG, "Restoring IAP:" + purchase.getSku() );
         owner.nativeReportiAPSuccess( purchase.getSku() );
      }
      Log.d(DanmakuUnlimited3.TAG, "Finished restoring IAP");
   }
}

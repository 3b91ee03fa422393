/*
 * Receives the result of a billing consume call and logs the purchase and the result, returning
 * early when the owner's billing helper is null.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

import com.example.danmakuunlimited3.billing.IabHelper;
import com.example.danmakuunlimited3.billing.IabPurchase;
import com.example.danmakuunlimited3.billing.IabResult;

class ConsumeResultListener implements IabHelper.IabConsumeListener {
   final DanmakuUnlimited3 owner;
   ConsumeResultListener( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void onConsumeFinished(final IabPurchase iabPurchase, final IabResult result) {
      Log.d(DanmakuUnlimited3.TAG, "Consumption finished. Purchase: " + iabPurchase + ", result: " + result);
      if (owner.m_poiApHelper == null) return;

      // A successful result only adds a log line here, and both success and failure reach the
      // final log line.
      if ( result.isSuccess()) {
         Log.d(DanmakuUnlimited3.TAG, "Consumption successful. Provisioning.");
      }
      Log.d(DanmakuUnlimited3.TAG, "End consumption flow.");
   }
}

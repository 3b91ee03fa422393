/*
 * Handles a finished purchase by clearing the wait screen, then stops on a null helper, a failed
 * result or a developer payload that fails verification; only a purchase that passes all three has
 * its SKU reported to native code.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

import com.example.danmakuunlimited3.billing.IabHelper;
import com.example.danmakuunlimited3.billing.IabPurchase;
import com.example.danmakuunlimited3.billing.IabResult;

class PurchaseResultListener implements IabHelper.IabPurchaseListener {
   final DanmakuUnlimited3 owner;
   PurchaseResultListener( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void  onIabPurchaseFinished(final IabResult result, final IabPurchase purchase) {
      Log.d(DanmakuUnlimited3.TAG, "Purchase finished: " + result + ", purchase: " + purchase);
      // This runs before every early return, so the wait screen is cleared for failed and
      // unverified purchases as well.
      owner.setWaitScreen(false);
      if (owner.m_poiApHelper == null) return;
      if (result.isFailure()) {
         Log.d(DanmakuUnlimited3.TAG, "Purchase failed:" + result);
         return;
      }
      if (!owner.verifyDeveloperPayload(purchase)) {
         Log.d(DanmakuUnlimited3.TAG, "Purchase unable to verify.");
         return;
      }

      Log.d(DanmakuUnlimited3.TAG, "Purchase successful.");
      owner.nativeReportiAPSuccess(purchase.getSku());
   }
}

/*
 * Turns the billing setup result into one nativeSetIAPAvailable call: false when setup failed or
 * the owner's helper is null, and true only when setup succeeded and the helper exists.
 */
package com.example.danmakuunlimited3;

import android.util.Log;

import com.example.danmakuunlimited3.billing.IabHelper;
import com.example.danmakuunlimited3.billing.IabResult;

class SetupResultListener implements IabHelper.IabSetupListener {
   final DanmakuUnlimited3 owner;
   SetupResultListener( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void onIabSetupFinished( IabResult result ) {
      Log.d( DanmakuUnlimited3.TAG, "Setup finished." );
      if ( !result.isSuccess()) {
         // Oh no, there was a problem.
         Log.d( DanmakuUnlimited3.TAG, "IAP helper setup issue detected." );
         owner.nativeSetIAPAvailable( false );
         return;
      }
      else if ( owner.m_poiApHelper == null )
         owner.nativeSetIAPAvailable( false );
      else
         owner.nativeSetIAPAvailable( true );
   }
}

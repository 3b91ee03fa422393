package com.example.danmakuunlimited3.billing;

/**
 * One owned item: its SKU and the developer payload that the game sent when buying it.
 */
public class IabPurchase {
   final String mSku;
   final String mDeveloperPayload;

   IabPurchase( String sku, String developerPayload ) {
      mSku = sku;
      mDeveloperPayload = developerPayload;
   }

   public String getSku() {
      return mSku;
   }

   public String getDeveloperPayload() {
      return mDeveloperPayload;
   }

   @Override
   public String toString() {
      return mSku;
   }
}

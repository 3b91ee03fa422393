package com.example.danmakuunlimited3.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * What the store says the player owns.
 */
public class IabInventory {
   final List<IabPurchase> mPurchases = new ArrayList<>();

   public List<IabPurchase> getAllPurchases() {
      return mPurchases;
   }
}

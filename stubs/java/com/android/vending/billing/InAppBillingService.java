/*
 * Stand-in for Google Play's in-app billing service, the store that IabHelper talks to, which is
 * not to be had here. It answers unpaid: billing is supported, nothing is owned, and every
 * purchase comes back cancelled by the user. Only the tests set it to paid (sPaid, sOwned).
 */
package com.android.vending.billing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InAppBillingService {
   public static final int RESULT_OK = 0;
   public static final int RESULT_USER_CANCELED = 1;
   public static final int RESULT_ITEM_ALREADY_OWNED = 7;
   public static final int RESULT_ITEM_NOT_OWNED = 8;

   /** Whether the store approves purchases. */
   static boolean sPaid;
   /** The owned SKUs, each with the developer payload it was bought with. */
   static final Map<String, String> sOwned = new LinkedHashMap<>();

   public int isBillingSupported() {
      return RESULT_OK;
   }

   public int buy(String sku, String developerPayload) {
      synchronized (sOwned) {
         if (!sPaid) return RESULT_USER_CANCELED;
         if (sOwned.containsKey(sku)) return RESULT_ITEM_ALREADY_OWNED;
         sOwned.put(sku, developerPayload);
         return RESULT_OK;
      }
   }

   /** The owned SKUs, each with its developer payload. */
   public Map<String, String> getPurchases() {
      synchronized (sOwned) {
         return new LinkedHashMap<>(sOwned);
      }
   }

   public int consume(String sku) {
      synchronized (sOwned) {
         return sOwned.remove(sku) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
      }
   }
}

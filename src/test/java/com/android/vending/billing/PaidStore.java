package com.android.vending.billing;

/** Sets the store stand-in to paid, for the tests alone: purchases approved and SKUs owned. */
public final class PaidStore {
   public static void set(boolean paid, String... owned) {
      InAppBillingService.sPaid = paid;
      InAppBillingService.sOwned.clear();
      for (String sku : owned) InAppBillingService.sOwned.put(sku, "bought earlier");
   }
}

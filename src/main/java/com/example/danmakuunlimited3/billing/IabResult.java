package com.example.danmakuunlimited3.billing;

/**
 * The store's answer to one request: its response code, 0 for success, with a readable text.
 */
public class IabResult {
   private static final String[] RESPONSES = { "OK", "User canceled", "Unknown", "Billing unavailable",
      "Item unavailable", "Developer error", "Error", "Item already owned", "Item not owned" };
   final int mResponse;
   final String mMessage;

   IabResult( int response, String message ) {
      mResponse = response;
      mMessage = message;
   }

   public boolean isSuccess() {
      return mResponse == 0;
   }

   public boolean isFailure() {
      return !isSuccess();
   }

   @Override
   public String toString() {
      return "IabResult: " + mMessage + " (response: " + RESPONSES[mResponse] + ")";
   }
}

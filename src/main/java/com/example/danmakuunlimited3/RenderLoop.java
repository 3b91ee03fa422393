/*
 * Loops forever, calling requestRender once more than 1/60 s has passed since owner.lastTimeNS and
 * then resetting that shared timestamp.
 */
package com.example.danmakuunlimited3;

class RenderLoop implements Runnable {
   final DanmakuUnlimited3 owner;
   RenderLoop( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void run() {
      while ( true ) {
         long now = System.nanoTime();
         float elapsed = (now - owner.lastTimeNS) * 0.000000001f;
         // Example: 20 ms gives 0.02 > 0.0167, so a frame is requested.
         if (elapsed > 0.01666666666f) {
            owner.mGLView.requestRender();
            owner.lastTimeNS = now;
         }
      }
   }
}

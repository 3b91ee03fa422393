/*
 * Spins without sleeping and requests a render each time more than 1/60 s has passed since
 * owner.lastTimeNS, then stores the current time back into that field.
 */
package com.example.danmakuunlimited3;

class SimpleRenderLoop implements Runnable {
   final DanmakuUnlimited3 owner;
   SimpleRenderLoop( DanmakuUnlimited3 ownerIn ) {
      owner = ownerIn;
   }
   
   @Override
   public void run() {
      while ( true ) {
         long now = System.nanoTime();
         float elapsed = (now - owner.lastTimeNS) * 0.000000001f;
         if (elapsed > 0.01666666666f) {
            owner.mGLView.requestRender();
            owner.lastTimeNS = now;
         }
      }
   }
}

/*
 * Loops forever, requesting a render once more than 1/60 s has passed since owner.lastTimeNS, and
 * blocks on m_oPauseLock while m_bIsPaused is set.
 */
package com.example.danmakuunlimited3;

class PausableRenderLoop implements Runnable {
   final DanmakuUnlimited3 owner;
   PausableRenderLoop( DanmakuUnlimited3 ownerIn ) {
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

         // Pause check
         synchronized (owner.m_oPauseLock) {
            // To resume, other code must clear m_bIsPaused and call notify on m_oPauseLock; an
            // interrupt only leads to a recheck of the flag.
            while ( owner.m_bIsPaused ) {
               try {
                  owner.m_oPauseLock.wait();
               } catch (InterruptedException e) {}
            }
         }
      }
   }
}

/*
 * Answers EGL config queries from a list of attribute maps, so that a GLSurfaceView config chooser
 * can be driven without a display. eglChooseConfig reports every config as a match and hands out
 * Config objects numbered by position. eglGetConfigAttrib then looks up the map at that number.
 * Every other method returns EGL_SUCCESS, false or null.
 */
package com.example.danmakuunlimited3;

import java.util.List;
import java.util.Map;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * A driver's configs, each a map of its attributes, answered as EGL10 does. A class of its own,
 * since a Proxy would initialise EGL10, whose native part Robolectric lacks.
 */
class FakeEgl implements EGL10 {
   /**
    * The position of each map in this list is the index that a Config carries.
    */
   final List<Map<Integer, Integer>> configs;

   FakeEgl(List<Map<Integer, Integer>> configs) {
      this.configs = configs;
   }

   /**
    * Carries only the position of its map, which eglGetConfigAttrib uses to find it.
    */
   static class Config extends EGLConfig {
      final int index;

      Config(int index) {
         this.index = index;
      }
   }

   /**
    * The spec is ignored. count[0] is set even when found is null, so a caller passing null learns
    * how many configs there are. The loop then fills the first size slots.
    */
   public boolean eglChooseConfig(EGLDisplay d, int[] spec, EGLConfig[] found, int size, int[] count) {
      count[0] = configs.size();
      for (int i = 0; found != null && i < size; i++) found[i] = new Config(i);
      return true;
   }

   public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) {
      // A missing attribute reads as 0; for example, a map without EGL_STENCIL_SIZE answers a
      // stencil size of 0.
      value[0] = configs.get(((Config) config).index).getOrDefault(attribute, 0);
      return true;
   }

   /**
    * The remaining methods are not needed by a chooser and answer with success, false or null.
    */
   public int eglGetError() { return EGL_SUCCESS; }
   public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { return false; }
   public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
   public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
   public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return null; }
   public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return null; }
   public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
   public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
   public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int size, int[] count) { return false; }
   public EGLContext eglGetCurrentContext() { return null; }
   public EGLDisplay eglGetCurrentDisplay() { return null; }
   public EGLSurface eglGetCurrentSurface(int which) { return null; }
   public EGLDisplay eglGetDisplay(Object n) { return null; }
   public boolean eglInitialize(EGLDisplay d, int[] version) { return false; }
   public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { return false; }
   public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
   public String eglQueryString(EGLDisplay d, int name) { return null; }
   public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
   public boolean eglReleaseThread() { return false; }
   public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
   public boolean eglTerminate(EGLDisplay d) { return false; }
   public boolean eglWaitGL() { return false; }
   public boolean eglWaitNative(int engine, Object n) { return false; }
}

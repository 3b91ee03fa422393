/*
 * Sets up an OpenGL ES 2.0 surface view: each constructor passes to configure, which sets system
 * UI flags, the pixel format, a context factory, a config chooser and finally the renderer. The
 * chooser asks EGL for every ES 2 config with at least 4 bits per color channel, then picks the
 * first one with exact RGBA sizes and at least the requested depth and stencil. The factory
 * creates the context and logs the driver's vendor, version and extensions. EGL errors are drained
 * and logged, not thrown.
 */
package com.example.danmakuunlimited3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

class MyGLSurfaceView extends GLSurfaceView {
   private static String logTag = "MyGLSurfaceView";
   private static final boolean debugEnabled = false;
   
   /**
    * Opaque surface with zero minimum depth and stencil, so any depth and stencil size is
    * accepted.
    */
   public MyGLSurfaceView(Context context ) {
      super( context );
      configure(false, 0, 0);
   }
   
   public MyGLSurfaceView(Context context, AttributeSet attrs ) {
      super( context, attrs );
      configure(false, 0, 0);
   }

   /**
    * translucent selects 8/8/8/8 color instead of 5/6/5/0; depth and stencil are minimum bit
    * counts, not exact values.
    */
   public MyGLSurfaceView(Context context, boolean translucent, int depth, int stencil) {
      super(context);
      configure(translucent, depth, stencil);
   }
   
   public MyGLSurfaceView(Context context, AttributeSet attrs, boolean translucent, int depth, int stencil) {
      super(context, attrs);
      configure(translucent, depth, stencil);
   }
   
   @SuppressLint("InlinedApi")
   private void configure(boolean translucent, int depth, int stencil) {
      // SDK 19 and above gets sticky immersive fullscreen, 14 to 18 only gets low profile, and
      // older versions set no flags.
      if (Build.VERSION.SDK_INT >= 19) {
         // immersive mode for Android 4.4 and above
         setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                               View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                               View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                               View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                               View.SYSTEM_UI_FLAG_FULLSCREEN |
                               View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      } else if (Build.VERSION.SDK_INT >= 14) {
         //low profile mode
         setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
      }
      setKeepScreenOn(true);
      if (Build.VERSION.SDK_INT >= 11) {
         // Asks GLSurfaceView to keep the EGL context, and with it the GL resources, across a
         // pause where the device allows it.
         setPreserveEGLContextOnPause(true);
      }
      // The surface format must agree with the chooser below: TRANSLUCENT pairs with 8/8/8/8, and
      // RGB_565 pairs with 5/6/5/0.
      if (translucent) {
         getHolder().setFormat(PixelFormat.TRANSLUCENT);
      } else {
         getHolder().setFormat(PixelFormat.RGB_565);
      }
      // The factory and the chooser must be set before setRenderer, because GLSurfaceView throws
      // if they are set after it.
      setEGLContextFactory(new ContextFactory());
      if (translucent) {
         setEGLConfigChooser(new ComponentSizeChooser( 8, 8, 8, 8, depth, stencil));
      } else {
         setEGLConfigChooser(new ComponentSizeChooser( 5, 6, 5, 0, depth, stencil));
      }
      setRenderer(new MyGLRenderer());
   }

   /**
    * Each eglGetError call returns and clears one pending error, so the loop logs every pending
    * error until EGL_SUCCESS comes back.
    */
   private static void checkEglErrors(String tag, EGL10 egl) {
      while (true) {
         int error = egl.eglGetError();

         if (error == EGL10.EGL_SUCCESS) {
            break;
         }
         Log.e(logTag, String.format("%s: EGL error: 0x%x", tag, error));
      }
   }

   /**
    * Creates and destroys the view's EGL context, requesting client version 2 through the
    * attribute list.
    */
   private static class ContextFactory implements GLSurfaceView.EGLContextFactory {
      private static int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
      
      public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
         return createGlesContext(egl, display, eglConfig);
      }
      public EGLContext createGlesContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
         Log.w(logTag, "creating OpenGL ES 2.0 context");
         // Pending errors are drained first, so the check after creation reports only errors
         // raised by eglCreateContext.
         checkEglErrors("Before eglCreateContext", egl);
         // Key/value pairs ended by EGL_NONE; client version 2 requests an ES 2.0 context.
         int[] attrib_list1 = { EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL10.EGL_NONE };
         EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list1);
         checkEglErrors("After eglCreateContext", egl);
         StringBuilder builder = new StringBuilder();
         builder.append("VENDOR ").append(egl.eglQueryString(display, EGL10.EGL_VENDOR)).append("\n");
         builder.append("VERSION ").append(egl.eglQueryString(display, EGL10.EGL_VERSION)).append("\n");
         builder.append("EXTENSIONS ").append(egl.eglQueryString(display, EGL10.EGL_EXTENSIONS));
         Log.w(logTag, builder.toString());
         return context;
      }

      public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
         egl.eglDestroyContext(display, context);
      }
   }

   /**
    * Picks a config whose red, green, blue and alpha sizes match exactly and whose depth and
    * stencil meet the given minimums.
    */
   private static class ComponentSizeChooser implements GLSurfaceView.EGLConfigChooser {
      
      public ComponentSizeChooser(int r, int g, int b, int a, int depth, int stencil) {
         redSize = r;
         greenSize = g;
         blueSize = b;
         alphaSize = a;
         depthSize = depth;
         stencilSize = stencil;
      }

      private static int EGL_OPENGL_ES2_BIT = 0x0004;
      /**
       * These are lower bounds only: EGL returns every ES 2 renderable config with at least 4 bits
       * per color channel, and chooseBestConfig does the exact matching.
       */
      private static int[] configSpec = {
         EGL10.EGL_RED_SIZE, 4,
         EGL10.EGL_GREEN_SIZE, 4,
         EGL10.EGL_BLUE_SIZE, 4,
         EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
         EGL10.EGL_NONE
      };

      public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

         int[] num_config = new int[1];
         // The first call passes a null array, so it only writes the number of matches into
         // num_config[0].
         egl.eglChooseConfig(display, configSpec, null, 0, num_config);

         int numConfigs = num_config[0];

         // Zero matches throws IllegalArgumentException before any array is allocated.
         if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
         }

         EGLConfig[] configs = new EGLConfig[numConfigs];
         // The second call fills an array sized from that count.
         egl.eglChooseConfig(display, configSpec, configs, numConfigs,
                             num_config);
         return chooseBestConfig(egl, display, configs);
      }

      /**
       * Walks the configs in the order EGL returned them and returns the first one that qualifies,
       * or null if none has the exact color sizes.
       */
      public EGLConfig chooseBestConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
         // counts the configs that satisfy the depth and stencil requirements
         int i = 0;
         for (EGLConfig config : configs) {
            int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            // Example for the opaque view with depth 16: a 5/6/5/0 config with 24-bit depth passes
            // both checks, while an 8/8/8/8 config passes this check but fails the color match
            // below.
            if ((d >= depthSize) && (s >= stencilSize)) {
               int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
               int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
               int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
               int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
               if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                  // i counts only the configs that passed the depth and stencil check before this
                  // one, so the log shows the chosen config's position among those configs, not
                  // its index in the full array.
                  Log.w(logTag, String.format("%d CONFIG CHOSEN", i));
                  return config;
               }
               i++;
            }
         }
         return null;
      }

      /**
       * Reads one attribute into the shared mValue buffer and returns defaultValue if the query
       * fails; every call here passes 0, so a failed depth or stencil query passes only a zero
       * minimum.
       */
      private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {

         if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
            return mValue[0];
         }
         return defaultValue;
      }

      /**
       * Logs the number of configs, then each config's attributes under its array index.
       */
      private void logAllConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
         int num_configs = configs.length;
         Log.w(logTag, String.format("%d configurations", num_configs));
         for (int i = 0; i < num_configs; i++) {
            Log.w(logTag, String.format("Configuration %d:\n", i));
            logConfigAttribs(egl, display, configs[i]);
         }
      }

      private void logConfigAttribs(EGL10 egl, EGLDisplay display,
                                      EGLConfig config) {
         
         // attrib and names are parallel arrays: entry i of names labels entry i of attrib, so any
         // entry added or removed must change both arrays at the same position.
         int[] attrib = {
            EGL10.EGL_BUFFER_SIZE,
            EGL10.EGL_ALPHA_SIZE,
            EGL10.EGL_BLUE_SIZE,
            EGL10.EGL_GREEN_SIZE,
            EGL10.EGL_RED_SIZE,
            EGL10.EGL_DEPTH_SIZE,
            EGL10.EGL_STENCIL_SIZE,
            EGL10.EGL_CONFIG_CAVEAT,
            EGL10.EGL_CONFIG_ID,
            EGL10.EGL_LEVEL,
            EGL10.EGL_MAX_PBUFFER_HEIGHT,
            EGL10.EGL_MAX_PBUFFER_PIXELS,
            EGL10.EGL_MAX_PBUFFER_WIDTH,
            EGL10.EGL_NATIVE_RENDERABLE,
            EGL10.EGL_NATIVE_VISUAL_ID,
            EGL10.EGL_NATIVE_VISUAL_TYPE,
            0x3030, // EGL_PRESERVED_RESOURCES
            EGL10.EGL_SAMPLES,
            EGL10.EGL_SAMPLE_BUFFERS,
            EGL10.EGL_SURFACE_TYPE,
            EGL10.EGL_TRANSPARENT_TYPE,
            EGL10.EGL_TRANSPARENT_RED_VALUE,
            EGL10.EGL_TRANSPARENT_GREEN_VALUE,
            EGL10.EGL_TRANSPARENT_BLUE_VALUE,
            0x3039, // EGL_BIND_TO_TEXTURE_RGB
            0x303A, // EGL_BIND_TO_TEXTURE_RGBA
            0x303B, // EGL_MIN_SWAP_INTERVAL
            0x303C, // EGL_MAX_SWAP_INTERVAL
            EGL10.EGL_LUMINANCE_SIZE,
            EGL10.EGL_ALPHA_MASK_SIZE,
            EGL10.EGL_COLOR_BUFFER_TYPE,
            EGL10.EGL_RENDERABLE_TYPE,
            0x3042 // EGL_CONFORMANT
         };
         String[] names = {
            "EGL_BUFFER_SIZE",
            "EGL_ALPHA_SIZE",
            "EGL_BLUE_SIZE",
            "EGL_GREEN_SIZE",
            "EGL_RED_SIZE",
            "EGL_DEPTH_SIZE",
            "EGL_STENCIL_SIZE",
            "EGL_CONFIG_CAVEAT",
            "EGL_CONFIG_ID",
            "EGL_LEVEL",
            "EGL_MAX_PBUFFER_HEIGHT",
            "EGL_MAX_PBUFFER_PIXELS",
            "EGL_MAX_PBUFFER_WIDTH",
            "EGL_NATIVE_RENDERABLE",
            "EGL_NATIVE_VISUAL_ID",
            "EGL_NATIVE_VISUAL_TYPE",
            "EGL_PRESERVED_RESOURCES",
            "EGL_SAMPLES",
            "EGL_SAMPLE_BUFFERS",
            "EGL_SURFACE_TYPE",
            "EGL_TRANSPARENT_TYPE",
            "EGL_TRANSPARENT_RED_VALUE",
            "EGL_TRANSPARENT_GREEN_VALUE",
            "EGL_TRANSPARENT_BLUE_VALUE",
            "EGL_BIND_TO_TEXTURE_RGB",
            "EGL_BIND_TO_TEXTURE_RGBA",
            "EGL_MIN_SWAP_INTERVAL",
            "EGL_MAX_SWAP_INTERVAL",
            "EGL_LUMINANCE_SIZE",
            "EGL_ALPHA_MASK_SIZE",
            "EGL_COLOR_BUFFER_TYPE",
            "EGL_RENDERABLE_TYPE",
            "EGL_CONFORMANT"
         };
         int[] value = new int[1];
         for (int i = 0; i < attrib.length; i++) {
            int att = attrib[i];
            String name = names[i];
            // Attributes that the driver rejects are skipped without a log line, and draining
            // eglGetError keeps that failure from appearing in a later checkEglErrors.
            if (egl.eglGetConfigAttrib(display, config, att, value)) {
               Log.w(logTag, String.format("  %s: %d\n", name, value[0]));
            }
            else {
               while (egl.eglGetError() != EGL10.EGL_SUCCESS);
            }
         }
      }

      /**
       * Exact color sizes that chooseBestConfig requires.
       */
      protected int redSize;
      protected int greenSize;
      protected int blueSize;
      protected int alphaSize;
      /**
       * Minimum depth and stencil bit counts.
       */
      protected int depthSize;
      protected int stencilSize;
      
      /**
       * One-element scratch array reused by every getConfigAttrib call, so one chooser instance
       * should not be queried from two threads at once.
       */
      private int[] mValue = new int[1];
   }
}

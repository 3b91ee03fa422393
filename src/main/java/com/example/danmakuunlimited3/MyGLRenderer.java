package com.example.danmakuunlimited3;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Forwards every GLSurfaceView callback to static native entry points on DanmakuUnlimited3; this
 * class keeps no GL state of its own.
 */
public class MyGLRenderer implements GLSurfaceView.Renderer {

	private static final String TAG = "MyGLRenderer";

	/**
	 * Runs on the GL thread with the new context current, so native code may create GL objects
	 * here.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		DanmakuUnlimited3.nativeSurfaceCreated();
	}

	public void onDrawFrame(GL10 unused) {
		DanmakuUnlimited3.nativeDrawFrame();
	}
	private void nativeUpdate() {
		DanmakuUnlimited3.nativeDraw();
	}
	private void nativeDraw() {
		DanmakuUnlimited3.nativeDrawFrame();
	}

	/**
	 * The new width and height are not passed on; the native side gets no surface size from this
	 * call.
	 */
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		DanmakuUnlimited3.nativeSurfaceChanged();
	}

	/**
	 * Utility method for compiling a OpenGL shader.
	 * 
	 * <p>
	 * <strong>Note:</strong> When developing shaders, use the checkGlError()
	 * method to debug shader coding errors.
	 * </p>
	 * 
	 * @param type
	 *            - Vertex or fragment shader type.
	 * @param shaderCode
	 *            - String containing the shader code.
	 * @return - Returns an id for the shader.
	 */
	public static int loadShader(int type, String shaderCode) {

		// create a vertex shader type (GLES20.GL_VERTEX_SHADER)
		// or a fragment shader type (GLES20.GL_FRAGMENT_SHADER)
		int shader = GLES20.glCreateShader(type);

		// add the source code to the shader and compile it
		GLES20.glShaderSource(shader, shaderCode);
		GLES20.glCompileShader(shader);

		return shader;
	}

	/**
	 * Utility method for debugging OpenGL calls. Provide the name of the call
	 * just after making it:
	 * 
	 * <pre>
	 * mColorHandle = GLES20.glGetUniformLocation(mProgram, &quot;vColor&quot;);
	 * MyGLRenderer.checkGlError(&quot;glGetUniformLocation&quot;);
	 * </pre>
	 * 
	 * If the operation is not successful, the check throws an error.
	 * 
	 * @param glOperation
	 *            - Name of the OpenGL call to check.
	 */
	public static void checkGlError(String glOperation) {
		int error;
		// Throws on the first queued error, so any later errors stay queued for the next
		// glGetError call.
		while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
			Log.e(TAG, glOperation + ": glError " + error);
			throw new RuntimeException(glOperation + ": glError " + error);
		}
	}

}

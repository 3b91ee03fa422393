/*
 * Stand-in for the game's native library (its engine and renderer), which is not to be had here.
 * Loaded by DanmakuUnlimited3 as the real one would be; each call logs one line with the tag
 * "Engine", naming the call and its arguments, through android.util.Log, and does nothing more.
 */
#include <jni.h>
#include <stdio.h>

#define JNI(name) JNIEXPORT void JNICALL Java_com_example_danmakuunlimited3_DanmakuUnlimited3_##name

static void logLine(JNIEnv *env, const char *line) {
   jclass log = (*env)->FindClass(env, "android/util/Log");
   jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
   (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "Engine"),
                               (*env)->NewStringUTF(env, line));
}

JNI(nativeSurfaceCreated)(JNIEnv *env, jclass cls) { logLine(env, "nativeSurfaceCreated()"); }
JNI(nativeSurfaceChanged)(JNIEnv *env, jclass cls) { logLine(env, "nativeSurfaceChanged()"); }
JNI(nativeDrawFrame)(JNIEnv *env, jclass cls) { logLine(env, "nativeDrawFrame()"); }
JNI(nativeDraw)(JNIEnv *env, jclass cls) { logLine(env, "nativeDraw()"); }

JNI(nativeDetermineSettings)(JNIEnv *env, jclass cls, jint lightMode, jint msaa) {
   char line[80];
   snprintf(line, sizeof line, "nativeDetermineSettings(lightMode=%d, msaa=%d)", lightMode, msaa);
   logLine(env, line);
}

JNI(nativeSetIAPAvailable)(JNIEnv *env, jobject game, jboolean available) {
   logLine(env, available ? "nativeSetIAPAvailable(true)" : "nativeSetIAPAvailable(false)");
}

JNI(nativeReportiAPSuccess)(JNIEnv *env, jobject game, jstring sku) {
   const char *chars = (*env)->GetStringUTFChars(env, sku, NULL);
   char line[256];
   snprintf(line, sizeof line, "nativeReportiAPSuccess(%s)", chars);
   (*env)->ReleaseStringUTFChars(env, sku, chars);
   logLine(env, line);
}

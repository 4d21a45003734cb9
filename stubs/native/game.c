/* Stand-in for the game's native library (C++ on Cocos2d-x), which can't be had here. It holds only
   what Java calls, and writes each call to the Android log, tag "game", as the game logs to logcat. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_talderix_xiaochu_xiaoxiao_onReceiveRewardCallback(JNIEnv *env, jclass cls,
		jboolean complete, jint id) {
	char text[80];
	snprintf(text, sizeof text, "onReceiveRewardCallback complete=%s id=%d", complete ? "true" : "false", (int) id);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

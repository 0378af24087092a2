/* Stand-in for the game's native library (the Cocos2d-x engine and the game, not rebuilt here):
 * it logs each callback that the Java side hands to the game under the tag "game". */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_happygame_jorgame_util_VspkInterfaces_callJni(JNIEnv *env,
		jclass cls, jint code, jobject map)
{
	jmethodID toString = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, map), "toString",
			"()Ljava/lang/String;");
	jstring text = (*env)->CallObjectMethod(env, map, toString);
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	char line[2048];
	snprintf(line, sizeof line, "callback %d %s", code, chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"),
			(*env)->NewStringUTF(env, line));
}

/*
 * Stand-in for the Xamarin.Android native bridge: binds an n_ native of a Java peer class to one
 * of three functions, by signature shape, each handing the peer and its arguments to
 * mono.android.Runtime.call, which finds the managed handler of the n_ method being run.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID call0, call1, call2;

static void n_void (JNIEnv *env, jobject self)
{
	(*env)->CallStaticVoidMethod (env, runtime, call0, self);
}

static void n_object (JNIEnv *env, jobject self, jobject p0)
{
	(*env)->CallStaticVoidMethod (env, runtime, call1, self, p0);
}

static void n_object_boolean (JNIEnv *env, jobject self, jobject p0, jboolean p1)
{
	(*env)->CallStaticVoidMethod (env, runtime, call2, self, p0, p1);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		call0 = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;)V");
		call1 = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		call2 = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;Z)V");
	}
	JNINativeMethod method;
	method.name = (char *) (*env)->GetStringUTFChars (env, name, NULL);
	method.signature = (char *) (*env)->GetStringUTFChars (env, signature, NULL);
	if (strcmp (method.signature, "()V") == 0)
		method.fnPtr = n_void;
	else if (strstr (method.signature, ";Z)V") != NULL)
		method.fnPtr = n_object_boolean;
	else
		method.fnPtr = n_object;
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}

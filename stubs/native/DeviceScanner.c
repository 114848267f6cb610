/*
 * Stand-in for the native library DeviceScanner, which scans a phone's input devices and
 * framebuffer. There is no phone here: the device list holds one stand-in touch screen of a
 * 1080x1920 phone, and the virtual-device and debug calls only log.
 */
#include <jni.h>
#include <stdio.h>

static void set_int(JNIEnv *env, jclass cls, jobject obj, const char *name, jint value)
{
	(*env)->SetIntField(env, obj, (*env)->GetFieldID(env, cls, name, "I"), value);
}

static void set_string(JNIEnv *env, jclass cls, jobject obj, const char *name, const char *value)
{
	jfieldID field = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
	(*env)->SetObjectField(env, obj, field, (*env)->NewStringUTF(env, value));
}

JNIEXPORT jobjectArray JNICALL
Java_jwo_monkey_autodora_android_MainActivity_dora_1get_1device_1list(JNIEnv *env, jobject thiz)
{
	jclass cls = (*env)->FindClass(env, "jwo/monkey/autodora/android/struct/DeviceInfo");
	jobject info = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
	jobjectArray list = (*env)->NewObjectArray(env, 1, cls, NULL);

	set_string(env, cls, info, "mDevice", "/dev/input/event1");
	set_string(env, cls, info, "mDeviceName", "stand-in touchscreen");
	set_int(env, cls, info, "mFBWidth", 1080);
	set_int(env, cls, info, "mFBHeight", 1920);
	set_int(env, cls, info, "mFBStride", 1080);
	set_int(env, cls, info, "mOffsetR", 0);
	set_int(env, cls, info, "mOffsetG", 8);
	set_int(env, cls, info, "mOffsetB", 16);
	set_int(env, cls, info, "mOffsetA", 24);
	set_int(env, cls, info, "mTouchPressureMin", 0);
	set_int(env, cls, info, "mTouchPressureMax", 255);
	set_int(env, cls, info, "mTouchWidthMin", 0);
	set_int(env, cls, info, "mTouchWidthMax", 15);
	set_int(env, cls, info, "mTouchMajorMin", 0);
	set_int(env, cls, info, "mTouchMajorMax", 255);
	set_int(env, cls, info, "mTouchXMin", 0);
	set_int(env, cls, info, "mTouchXMax", 1079);
	set_int(env, cls, info, "mTouchYMin", 0);
	set_int(env, cls, info, "mTouchYMax", 1919);
	(*env)->SetObjectArrayElement(env, list, 0, info);
	return list;
}

JNIEXPORT void JNICALL
Java_jwo_monkey_autodora_android_MainActivity_dora_1enable_1virtual_1device(JNIEnv *env, jobject thiz)
{
	fprintf(stderr, "DeviceScanner: enable virtual device\n");
}

JNIEXPORT void JNICALL
Java_jwo_monkey_autodora_android_MainActivity_dora_1disable_1virtual_1device(JNIEnv *env, jobject thiz)
{
	fprintf(stderr, "DeviceScanner: disable virtual device\n");
}

JNIEXPORT void JNICALL
Java_jwo_monkey_autodora_android_MainActivity_dora_1set_1debug(JNIEnv *env, jobject thiz, jint debug)
{
	fprintf(stderr, "DeviceScanner: debug %d\n", debug);
}

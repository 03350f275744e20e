/* Stand-in for the game engine's native side (libbigfight): the engine is not part of this project.
 * Each JNI function that the billing bridge declares native prints one line naming its call to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_jr_bfar_bill_Bill_setPayOK(JNIEnv *env, jclass cls) { fprintf(stderr, "Bill.setPayOK\n"); }
JNIEXPORT void JNICALL Java_com_jr_bfar_bill_Bill_setPayFail(JNIEnv *env, jclass cls) { fprintf(stderr, "Bill.setPayFail\n"); }
JNIEXPORT void JNICALL Java_com_jr_bfar_bill_payhandle_setPayOK(JNIEnv *env, jclass cls) { fprintf(stderr, "payhandle.setPayOK\n"); }
JNIEXPORT void JNICALL Java_com_jr_bfar_bill_payhandle_setPayFail(JNIEnv *env, jclass cls) { fprintf(stderr, "payhandle.setPayFail\n"); }

/*
 * Constructing one loads native library fp before its native method is called.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NativeBridge {

    public NativeBridge() {
        System.loadLibrary("fp");
    }

    public final native TimingTriple a(String str);
}

/*
 * Shared RequestCallback singleton whose constructor passes -1 to RequestCallback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatus1 extends RequestCallback {

    public ErrorStatus1() {
        super(-1);
    }

    public static final ErrorStatus1 instance = new ErrorStatus1();
}

/*
 * Shared RequestCallback singleton whose constructor passes -3 to RequestCallback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatus3 extends RequestCallback {

    public ErrorStatus3() {
        super(-3);
    }

    public static final ErrorStatus3 instance = new ErrorStatus3();
}

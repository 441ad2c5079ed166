/*
 * Shared RequestCallback singleton whose constructor passes -2 to RequestCallback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatus2 extends RequestCallback {

    public ErrorStatus2() {
        super(-2);
    }

    public static final ErrorStatus2 instance = new ErrorStatus2();
}

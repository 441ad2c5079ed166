/*
 * Shared RequestCallback singleton whose constructor passes -4 to RequestCallback.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatus4 extends RequestCallback {

    public ErrorStatus4() {
        super(-4);
    }

    public static final ErrorStatus4 instance = new ErrorStatus4();
}

/*
 * Carries one immutable int code, fixed at construction, for a signal's read state.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * The state a signal was read with: 0 when its value is present, a negative code when reading it
 * failed or was not possible.
 */
public class RequestCallback {
    public final int code;

    public RequestCallback(int code) {
        this.code = code;
    }
}

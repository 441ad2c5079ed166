/*
 * The RequestCallback singleton built with code 1; PresentValueState uses 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * The signal has no value to report.
 */
public final class MissingValueState extends RequestCallback {
    public static final MissingValueState instance = new MissingValueState();

    public MissingValueState() {
        super(1);
    }
}

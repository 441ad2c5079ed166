/*
 * The RequestCallback singleton built with code 0; MissingValueState uses 1.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * The signal's value was read.
 */
public final class PresentValueState extends RequestCallback {
    public static final PresentValueState instance = new PresentValueState();

    public PresentValueState() {
        super(0);
    }
}

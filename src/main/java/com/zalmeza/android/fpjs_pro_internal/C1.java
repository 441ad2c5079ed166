/*
 * Holds an InputManager in one final field so it can be passed around as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.input.InputManager;

public final class C1 {
    public final InputManager a;

    public C1(InputManager inputManager) {
        this.a = inputManager;
    }
}

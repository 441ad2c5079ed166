/*
 * Forwards each call to the raw Function1 it holds, passing value and result through untouched; a
 * null transform throws on invoke.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

/**
 * Runs the wrapped transform.
 */
public final class FunctionAdapter2 implements Function1<Object, Object> {
    public final Function1 transform;

    public FunctionAdapter2(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value) {
        return transform.invoke(value);
    }
}

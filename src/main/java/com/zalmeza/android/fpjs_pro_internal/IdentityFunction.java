/*
 * Returns its argument unchanged, null included, through one shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

/**
 * Gives its argument back.
 */
public final class IdentityFunction implements Function1<Object, Object> {
    public static final IdentityFunction instance = new IdentityFunction();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}

/*
 * Immutable wrapper that carries a single Android Context reference.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

}

/*
 * Wraps a list as an l1, and its a() override returns that stored list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class D1 extends l1 {
    public final List a;

    public D1(List list) {
        this.a = list;
    }

    @Override
    public final Object a() {
        return this.a;
    }
}

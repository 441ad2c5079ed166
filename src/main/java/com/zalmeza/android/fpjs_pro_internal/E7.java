/*
 * Exposes one shared E7 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E7 extends I7 {
    public static final E7 b = new E7();
}

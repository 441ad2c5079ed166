/*
 * Exposes one shared E5 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E5 extends I7 {
    public static final E5 b = new E5();
}

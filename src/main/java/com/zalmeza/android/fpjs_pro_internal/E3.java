/*
 * Exposes one shared E3 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E3 extends I7 {
    public static final E3 b = new E3();
}

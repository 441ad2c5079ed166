/*
 * Exposes one shared A3 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A3 extends I7 {
    public static final A3 b = new A3();
}

/*
 * Exposes one shared A5 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A5 extends I7 {
    public static final A5 b = new A5();
}

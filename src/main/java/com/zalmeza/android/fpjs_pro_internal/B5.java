/*
 * Exposes one shared B5 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B5 extends I7 {
    public static final B5 b = new B5();
}

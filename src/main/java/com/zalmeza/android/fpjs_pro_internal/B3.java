/*
 * Exposes one shared B3 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B3 extends I7 {
    public static final B3 b = new B3();
}

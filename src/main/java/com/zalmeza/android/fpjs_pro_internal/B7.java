/*
 * Exposes one shared B7 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B7 extends I7 {
    public static final B7 b = new B7();
}

/*
 * Exposes one shared C3 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class C3 extends I7 {
    public static final C3 b = new C3();
}

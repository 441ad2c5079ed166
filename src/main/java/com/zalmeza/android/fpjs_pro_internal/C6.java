/*
 * Exposes one shared C6 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class C6 extends I7 {
    public static final C6 b = new C6();
}

/*
 * Exposes one shared D7 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D7 extends I7 {
    public static final D7 b = new D7();
}

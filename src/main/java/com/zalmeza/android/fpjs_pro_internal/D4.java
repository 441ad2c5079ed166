/*
 * Exposes one shared D4 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D4 extends I7 {
    public static final D4 b = new D4();
}

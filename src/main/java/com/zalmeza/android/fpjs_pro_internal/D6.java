/*
 * Exposes one shared D6 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D6 extends I7 {
    public static final D6 b = new D6();
}

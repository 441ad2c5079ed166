/*
 * Exposes one shared E4 instance in static field b, extending I7.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E4 extends I7 {
    public static final E4 b = new E4();
}

/*
 * Exposes one shared A0 instance; its parent, B0, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A0 extends B0 {
    public static final A0 a = new A0();
}

/*
 * Exposes one shared A8 instance; its parent, E8, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A8 extends E8 {
    public static final A8 a = new A8();
}

/*
 * Exposes one shared B8 instance; its parent, E8, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B8 extends E8 {
    public static final B8 a = new B8();
}

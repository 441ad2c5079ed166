/*
 * Exposes one shared C8 instance; its parent, E8, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class C8 extends E8 {
    public static final C8 a = new C8();
}

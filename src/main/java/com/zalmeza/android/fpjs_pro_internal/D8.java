/*
 * Exposes one shared D8 instance; its parent, E8, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D8 extends E8 {
    public static final D8 a = new D8();
}

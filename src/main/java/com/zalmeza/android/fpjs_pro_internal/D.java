/*
 * Exposes one shared D instance; its parent, F, declares no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D extends F {
    public static final D a = new D();
}

/*
 * Immutable pair of a name and a boolean, fixed by the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NamedFlag {
    public final boolean flag;
    public final String name;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.flag = z;
    }
}

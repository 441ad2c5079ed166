/*
 * Memberless final class that exposes one shared instance of itself statically.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}

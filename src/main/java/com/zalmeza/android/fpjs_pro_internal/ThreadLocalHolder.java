/*
 * Holds one static raw ThreadLocal, giving each thread its own separate slot.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}

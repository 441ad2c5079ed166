/*
 * Abstract source of a single untyped value, read through getValue.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ValueSupplier {
    public abstract Object getValue();
}

package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base of a family of stateless singleton markers.
 */
public abstract class I7 {
}

/*
 * Declares an empty abstract base; D and E extend it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class F {
}

/*
 * Declares an empty abstract base; A8, B8, C8 and D8 extend it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class E8 {
}

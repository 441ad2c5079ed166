/*
 * Declares an abstract base with no members; A0 extends it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class B0 {
}

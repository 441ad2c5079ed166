/*
 * Declares an interface with no methods or constants.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface C0 {
}

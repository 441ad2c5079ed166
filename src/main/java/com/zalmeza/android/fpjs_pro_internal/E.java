/*
 * Declares E as a final subtype of the empty abstract class F.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E extends F {
}

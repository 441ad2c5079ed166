/*
 * Builds a Q8 whose first argument is z3.b.b(), followed by the string and the P8.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D9 extends Q8 {
    public D9(String value, P8 details) {
        super(z3.b.b(), value, details);
    }
}

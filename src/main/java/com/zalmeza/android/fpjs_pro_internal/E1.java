/*
 * Builds a Q8 whose first argument is q3.b.b(), followed by the Boolean and the P8.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E1 extends Q8 {
    public E1(Boolean value, P8 details) {
        super(q3.b.b(), value, details);
    }
}

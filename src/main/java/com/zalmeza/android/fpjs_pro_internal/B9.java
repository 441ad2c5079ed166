/*
 * Builds a Q8 whose first argument is H3.b.b(), followed by the string and the P8.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B9 extends Q8 {
    public B9(String value, P8 details) {
        super(H3.b.b(), value, details);
    }
}

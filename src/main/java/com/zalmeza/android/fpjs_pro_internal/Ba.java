/*
 * Builds a Q8 whose first argument is f3.b.b(), followed by the string and the P8.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class Ba extends Q8 {
    public Ba(String value, P8 details) {
        super(f3.b.b(), value, details);
    }
}

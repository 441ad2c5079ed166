/*
 * Holds three long values with value-based equality and hashing.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D0 {
    public final long a;
    public final long b;
    public final long c;

    public D0(long first, long second, long third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof D0)) {
            return false;
        }
        D0 other = (D0) obj;
        if (this.a != other.a) {
            return false;
        }
        return this.b == other.b && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*h(a)+h(b))+h(c); for example, a=1, b=2, c=3 gives 3+(2+31)*31 = 1026.
        return Long.hashCode(this.c) + ((Long.hashCode(this.b) + (Long.hashCode(this.a) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}

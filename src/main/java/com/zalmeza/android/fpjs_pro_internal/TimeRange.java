/*
 * Immutable pair of start and end longs with value equality. equals requires both fields to match.
 * hashCode is 31 times the start's Long.hashCode plus the end's, so equal ranges always hash
 * equally.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TimeRange {

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timerange = (TimeRange) obj;
        if (this.start != timerange.start || this.end != timerange.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        return (result * 31) + Long.hashCode(this.end);
    }

    @Override
    public final String toString() {

        return "";
    }
}

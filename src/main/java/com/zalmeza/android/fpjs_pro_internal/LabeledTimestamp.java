/*
 * Immutable pair of a text label and a millisecond time value, both fixed at construction.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LabeledTimestamp {
    public final String name;

    public final long timeMillis;

    public LabeledTimestamp(String name, long timeMillis) {
        super();

        this.name = name;
        this.timeMillis = timeMillis;
    }
}

/*
 * Immutable holder that keeps a list of samples beside a list of timestamps.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class SampleGroup {
    public final List samples;
    public final List timestamps;


    public SampleGroup(List samples, List timestamps) {
        this.samples = samples;
        this.timestamps = timestamps;
    }
}

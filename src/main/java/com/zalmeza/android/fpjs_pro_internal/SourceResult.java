/*
 * Feature result under SourceKind's name whose value is the samples field of the given
 * SampleGroup.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SourceResult extends FeatureResult {
    public SourceResult(SampleGroup behavior, RequestCallback status) {
        super(SourceKind.instance.getName(), behavior.samples, status);
    }
}

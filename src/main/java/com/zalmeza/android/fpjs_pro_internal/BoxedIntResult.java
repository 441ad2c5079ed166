/*
 * Feature result that wraps a boxed Integer under the AudioProbe singleton's name.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BoxedIntResult extends FeatureResult {
    public BoxedIntResult(Integer value, RequestCallback status) {
        super(AudioProbe.instance.getName(), value, status);
    }
}

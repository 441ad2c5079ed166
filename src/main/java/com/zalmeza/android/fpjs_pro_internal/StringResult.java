/*
 * Feature result that wraps a String value under the ThreeSentinel singleton's name.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringResult extends FeatureResult {
    public StringResult(String value, RequestCallback status) {
        super(ThreeSentinel.instance.getName(), value, status);
    }
}

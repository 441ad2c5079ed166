/*
 * Feature result that wraps a List value under the ThreeStep singleton's name, with a
 * caller-supplied status.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListResult2 extends FeatureResult {
    public ListResult2(List value, RequestCallback status) {
        super(ThreeStep.instance.getName(), value, status);
    }
}

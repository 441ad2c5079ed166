/*
 * Feature result that wraps a Map value under the MapProbe singleton's name.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public final class MapResult extends FeatureResult {
    public MapResult(Map value, RequestCallback status) {
        super(MapProbe.instance.getName(), value, status);
    }
}

/*
 * FeatureResult for map data, named after SensorProbe27, with the caller's RequestCallback as the
 * third argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public final class MapFeatureResult extends FeatureResult {
    public MapFeatureResult(Map data, RequestCallback callback) {
        super(SensorProbe27.instance.getName(), data, callback);
    }

}

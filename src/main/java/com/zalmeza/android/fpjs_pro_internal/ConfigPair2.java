/*
 * Immutable holder that keeps a SensorConfig and a CollectorBase payload together as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ConfigPair2 {
    public final SensorConfig config;
    public final CollectorBase payload;

    public ConfigPair2(SensorConfig config, CollectorBase payload) {
        this.config = config;
        this.payload = payload;
    }

}

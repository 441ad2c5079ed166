/*
 * Pairs a NativeBridge with a fixed, ordered list of 81 SignalKey singletons forming the probe
 * set. The list is built afresh for each registry instance, and its order follows the array
 * literal exactly.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProbeRegistry {

    /**
     * Stored as given by the constructor; nothing in this class calls it.
     */
    public final NativeBridge nativeBridge;
    /**
     * Entries are the shared static instance fields, so every registry's list points at the same
     * probe objects. Several SignalKey subclasses, such as SignalKey1, SignalKey4 and SignalKey20,
     * are not in the list. Any code iterating the probes sees them in this order, so reordering or
     * removing an entry changes that sequence, and adding a probe means adding its instance here.
     * The trailing comma after the last entry is legal in a Java array initializer.
     */
    public final List<SignalKey> probes = CollectionsKt.listOf(new SignalKey[]{
            SignalProbe6.instance,
            SignalProbe11.instance,
            SignalProbe16.instance,
            SignalProbe4.instance,
            SignalProbe19.instance,
            SignalKey44.instance,
            CameraProbe.instance,
            SensorProbe.instance,
            SignalKey2.instance,
            SignalKey7.instance,
            SignalKey12.instance,
            SignalKey17.instance,
            SignalKey29.instance,
            SignalKey41.instance,
            SignalKey45.instance,
            SignalKey46.instance,
            SignalKey47.instance,
            SignalKey48.instance,
            SignalKey49.instance,
            SignalKey50.instance,
            SignalKey21.instance,
            SignalKey25.instance,
            SignalKey33.instance,
            SignalKey37.instance,
            SignalKey51.instance,
            SignalKey52.instance,
            SignalKey53.instance,
            SignalKey54.instance,
            SensorProbe3.instance,
            SensorProbe13.instance,
            SensorProbe18.instance,
            SensorProbe23.instance,
            SensorProbe28.instance,
            SensorProbe33.instance,
            SensorProbe38.instance,
            SensorProbe43.instance,
            SensorProbe48.instance,
            SensorProbe53.instance,
            SensorProbe58.instance,
            FiveProbe.instance,
            FiveNull.instance,
            FiveOther.instance,
            FiveSentinel.instance,
            FiveSignal.instance,
            FiveMarker.instance,
            FiveTag.instance,
            FiveFlag.instance,
            FiveStep.instance,
            SignalProbe5.instance,
            SignalProbe10.instance,
            SignalProbe15.instance,
            SignalProbe20.instance,
            SignalKey55.instance,
            SignalKey56.instance,
            SignalKey57.instance,
            ThermalProbe.instance,
            InstallerProbe.instance,
            SettingsProbe.instance,
            SignalKey3.instance,
            SignalKey8.instance,
            SignalKey13.instance,
            SignalKey18.instance,
            SignalKey22.instance,
            SignalKey26.instance,
            SignalKey30.instance,
            SignalKey34.instance,
            SignalKey38.instance,
            SensorProbe8.instance,
            SignalKey42.instance,
            SignalKey58.instance,
            SignalKey59.instance,
            SignalKey60.instance,
            SignalKey61.instance,
            SignalKey62.instance,
            SignalKey63.instance,
            SignalKey64.instance,
            SignalKey65.instance,
            SignalProbe14.instance,
            SignalProbe9.instance,
            SensorProbe25.instance,
            SensorProbe30.instance,
    });

    /**
     * Only stores the bridge; the probe list is already filled by its field initializer, which
     * runs before this constructor body.
     */
    public ProbeRegistry(NativeBridge nativeBridge) {
        this.nativeBridge = nativeBridge;
    }
}

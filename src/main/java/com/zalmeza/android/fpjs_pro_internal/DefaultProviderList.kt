/*
 * Produces the names of a fixed list of provider instances in the order listed, building a fresh
 * list on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

val DefaultProviderList = {
    listOf(
        SevenTag.instance,
        SevenFlag.instance,
        FontProbe.instance,
        GpuProbe.instance,
        InputProbe.instance,
        SensorProbe10.instance,
        SevenOther.instance,
        SevenStep.instance,
        SevenSignal.instance,
        SevenMarker.instance,
        SignalProbe7.instance,
        SignalProbe12.instance,
        SignalProbe17.instance,
        SensorProbe42.instance,
        ExtraProbe.instance,
        FinalProbe.instance
    ).map { it.name }
}

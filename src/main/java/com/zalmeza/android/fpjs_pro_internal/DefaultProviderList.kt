package com.zalmeza.android.fpjs_pro_internal

val DefaultProviderList = {
    listOf(
        SevenTag,
        SevenFlag,
        FontProbe,
        GpuProbe,
        InputProbe,
        SensorProbe10,
        SevenOther,
        SevenStep,
        SevenSignal,
        SevenMarker,
        SignalProbe7,
        SignalProbe12,
        SignalProbe17,
        SensorProbe42,
        ExtraProbe,
        FinalProbe
    ).map { it.name }
}

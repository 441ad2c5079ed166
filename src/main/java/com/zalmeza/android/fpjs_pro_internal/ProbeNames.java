/*
 * Holds the names of fifteen probe singletons as string constants. Each name is read from its
 * singleton's getName() once, when ProbeNames is first initialized. The constants therefore keep
 * whatever those calls returned at that moment, and later reads are plain field accesses. Reading
 * any constant first forces initialization of all fifteen singletons it refers to.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ProbeNames {
    public static final String probeName1 = SensorProbe37.instance.getName();
    public static final String probeName2 = SignalProbe22.instance.getName();
    public static final String probeName3 = BluetoothProbe.instance.getName();
    public static final String probeName4 = FourthProbeKey.instance.getName();
    public static final String probeName5 = SensorProbe36.instance.getName();
    public static final String probeName6 = ThreeTag.instance.getName();
    public static final String probeName7 = SeventhProbeKey.instance.getName();
    public static final String probeName8 = SensorProbe52.instance.getName();
    public static final String probeName9 = VolumeProbe.instance.getName();
    public static final String probeName10 = TenthProbeKey.instance.getName();
    public static final String probeName11 = NetworkProbe.instance.getName();
    public static final String probeName12 = TwelfthProbeKey.instance.getName();
    public static final String probeName13 = SensorProbe4.instance.getName();
    public static final String probeName14 = FourOther.instance.getName();
    public static final String probeName15 = WindowProbe.instance.getName();



}

/*
 * Reads the battery's sticky ACTION_BATTERY_CHANGED broadcast and maps its extras into small
 * sealed types: a health value, a charging source and the technology string. Each reader is a
 * function object that queries the broadcast afresh on every call, so nothing is cached here.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The battery's last reported state (the sticky battery broadcast). */
internal class BatteryChargeSource(private val context: Context) {
    /**
     * A null receiver only returns the current sticky intent without registering anything. A null
     * result throws IllegalStateException, so every reader below can throw.
     */
    fun batteryStatus(): Intent =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: throw IllegalStateException()
}

internal sealed class BatteryHealth

internal object BatteryHealthUnknown : BatteryHealth()

internal object BatteryHealthGood : BatteryHealth()

internal object BatteryHealthOverheat : BatteryHealth()

internal object BatteryHealthDead : BatteryHealth()

internal object BatteryHealthOverVoltage : BatteryHealth()

internal object BatteryHealthFailure : BatteryHealth()

internal object BatteryHealthCold : BatteryHealth()

internal class BatteryHealthReader(private val source: BatteryChargeSource) : () -> BatteryHealth {
    /**
     * A missing extra reads as -1 and, like any value not listed here, maps to
     * BatteryHealthUnknown.
     */
    override fun invoke(): BatteryHealth = when (source.batteryStatus().getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
        BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealthGood
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealthOverheat
        BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealthDead
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealthOverVoltage
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealthFailure
        BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealthCold
        else -> BatteryHealthUnknown
    }
}

internal sealed class ChargingType

internal object ChargingTypeAc : ChargingType()

internal object ChargingTypeUsb : ChargingType()

internal object ChargingTypeWireless : ChargingType()

internal object ChargingTypeNone : ChargingType()

internal class ChargingTypeReader(private val source: BatteryChargeSource) : () -> ChargingType {
    /**
     * A missing extra reads as 0, meaning unplugged. Any plug value not listed here also becomes
     * ChargingTypeNone.
     */
    override fun invoke(): ChargingType = when (source.batteryStatus().getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
        BatteryManager.BATTERY_PLUGGED_AC -> ChargingTypeAc
        BatteryManager.BATTERY_PLUGGED_USB -> ChargingTypeUsb
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> ChargingTypeWireless
        else -> ChargingTypeNone
    }
}

internal class BatteryTechnologyReader(private val source: BatteryChargeSource) : () -> String {
    /**
     * Throws a NullPointerException when the broadcast lacks the technology extra.
     */
    override fun invoke(): String = source.batteryStatus().getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)!!
}

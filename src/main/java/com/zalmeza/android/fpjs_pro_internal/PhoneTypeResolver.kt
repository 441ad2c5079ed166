/*
 * Maps the TelephonyManager phone type so that NONE, GSM, CDMA and SIP each give their own probe
 * singleton. Any other value throws, and so does a null manager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class PhoneTypeResolver(
    private val telephonyHolder: TelephonyHolder
) : Function0<Any> {
    override fun invoke(): Any =
        when (telephonyHolder.telephonyManager!!.phoneType) {
            TelephonyManager.PHONE_TYPE_NONE -> CachedProbe.instance
            TelephonyManager.PHONE_TYPE_GSM -> DefaultProbe.instance
            TelephonyManager.PHONE_TYPE_CDMA -> FallbackProbe.instance
            TelephonyManager.PHONE_TYPE_SIP -> NullProbe.instance
            else -> throw Exception()
        }
}

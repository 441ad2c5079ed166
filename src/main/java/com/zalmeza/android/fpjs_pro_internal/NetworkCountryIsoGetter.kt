/*
 * Reads the network country ISO code and throws NullPointerException when telephonyManager is
 * null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class NetworkCountryIsoGetter(
    private val telephonyHolder: TelephonyHolder
) : Function0<String> {
    override fun invoke(): String = telephonyHolder.telephonyManager!!.networkCountryIso
}

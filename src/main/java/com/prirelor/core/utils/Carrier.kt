/*
 * Reads the network operator name from the telephony service and returns null when it is
 * unavailable.
 */
package com.prirelor.core.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Provides access to device carrier information.
 */
object Carrier {

    fun name(context: Context): String? {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val carrierName = telephonyManager?.networkOperatorName?.trim()
        // A name that is only whitespace becomes empty after trimming, so it also returns null.
        return carrierName.takeIf { !it.isNullOrEmpty() }
    }
}

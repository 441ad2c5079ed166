package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

/** The telephony manager the SIM and network readers query; null on devices without telephony. */
internal class TelephonyHolder(val telephonyManager: TelephonyManager?)

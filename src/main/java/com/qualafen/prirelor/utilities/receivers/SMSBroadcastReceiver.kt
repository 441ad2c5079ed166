/*
 * Only broadcasts with the SMS Retriever action are handled. The status parcel is read from the
 * intent and decides which of the two listener callbacks runs. On success the consent intent extra
 * is handed on; any other outcome calls onFailure. The listener is fixed at construction, so each
 * receiver instance reports to exactly one listener.
 */
package com.qualafen.prirelor.utilities.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast: on success it hands on the intent that opens the system consent screen.
 */
class SMSBroadcastReceiver(private val listener: SmsBroadcastReceiverListener) : BroadcastReceiver() {

    interface SmsBroadcastReceiverListener {
        /**
         * Can receive null when the status was SUCCESS but the intent has no consent intent extra.
         */
        fun onSuccess(intent: Intent?)

        fun onFailure()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions return with neither callback, so the listener hears nothing for them.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)
        // A missing status makes statusCode null. That case falls into the else branch together
        // with every code other than SUCCESS.
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS ->
                listener.onSuccess(IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java))
            else -> listener.onFailure()
        }
    }
}

/*
 * Builds a Gson-serialized client description: create fills a user-agent string from the app
 * version, Android build fields and the carrier name, and stores the version alongside it.
 */
package com.prirelor.core.api.model

import android.content.Context
import android.os.Build
import com.prirelor.core.utils.Carrier
import com.google.gson.annotations.SerializedName

data class SourceInput(
    @SerializedName("browser")
    val browser: String = "prirelor Android",
    @SerializedName("fullUserAgent")
    val fullUserAgent: String = "",
    @SerializedName("version")
    val version: String = ""
) {

    companion object {

        /**
         * Used in the user agent when Carrier.name returns null.
         */
        private const val CARRIER_UNKNOWN = "[carrier unknown]"

        @JvmStatic
        fun create(context: Context, version: String): SourceInput {
            // browser keeps its default; only fullUserAgent and version are set here.
            return SourceInput(
                fullUserAgent = buildUserAgentString(context, version),
                version = version
            )
        }

        /**
         * Builds "prirelor/<appVersion> Android <release>/<brand>/<manufacturer>/<model>/<carrier>",
         * e.g. "prirelor/1.2 Android 13/google/Google/Pixel 7/<carrier>".
         */
        private fun buildUserAgentString(context: Context, appVersion: String): String {
            return String.format(
                "prirelor/%s Android %s/%s/%s/%s/%s",
                appVersion,
                Build.VERSION.RELEASE,
                Build.BRAND,
                Build.MANUFACTURER,
                Build.MODEL,
                getCarrierName(context)
            )
        }

        private fun getCarrierName(context: Context): String {
            // A null carrier becomes the placeholder, so String.format never writes the text
            // "null" into that slot.
            return Carrier.name(context) ?: CARRIER_UNKNOWN
        }
    }
}

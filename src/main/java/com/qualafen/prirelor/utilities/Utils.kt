/*
 * Stateless helpers exposed to Java as static methods: a check on a country value, a fixed table
 * of US state names, and permission, carrier and version queries. A null country matches neither
 * spelling and yields false. "us" or "united states" yields true, and "USA" yields false.
 */
package com.qualafen.prirelor.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/**
 * Small helpers shared by the app's screens.
 */
object Utils {

    /**
     * Accepts the code or the name, in any case.
     */
    @JvmStatic
    fun countryIsUnitedStates(country: String?): Boolean =
        country.equals("US", ignoreCase = true) || country.equals("United States", ignoreCase = true)

    /**
     * US state names to their two-letter codes.
     */
    @JvmStatic
    fun stateMap(): Map<String, String> = STATES

    /**
     * A null becomes the empty string; any other value comes back unchanged.
     */
    @JvmStatic
    fun cleanIfNull(value: String?): String = value ?: ""

    /**
     * Compares against the running device's API level, so it is true from Android 5.0 on.
     */
    @JvmStatic
    fun hasLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * The mobile network's name, or "" without one.
     */
    @JvmStatic
    fun getCarrierName(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

    /**
     * Checks every permission against the context. An empty array gives true, because all() holds
     * when there are no elements.
     */
    @JvmStatic
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The opposite empty rule: an empty result, which a cancelled permission request delivers,
     * counts as not granted.
     */
    @JvmStatic
    fun allPermissionsGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * A linkedMapOf keeps insertion order, so iterating stateMap() lists the names alphabetically,
     * District of Columbia included. stateMap returns this same map on every call.
     */
    private val STATES = linkedMapOf(
        "Alabama" to "AL", "Alaska" to "AK", "Arizona" to "AZ", "Arkansas" to "AR", "California" to "CA",
        "Colorado" to "CO", "Connecticut" to "CT", "Delaware" to "DE", "District of Columbia" to "DC",
        "Florida" to "FL", "Georgia" to "GA", "Hawaii" to "HI", "Idaho" to "ID", "Illinois" to "IL",
        "Indiana" to "IN", "Iowa" to "IA", "Kansas" to "KS", "Kentucky" to "KY", "Louisiana" to "LA",
        "Maine" to "ME", "Maryland" to "MD", "Massachusetts" to "MA", "Michigan" to "MI", "Minnesota" to "MN",
        "Mississippi" to "MS", "Missouri" to "MO", "Montana" to "MT", "Nebraska" to "NE", "Nevada" to "NV",
        "New Hampshire" to "NH", "New Jersey" to "NJ", "New Mexico" to "NM", "New York" to "NY",
        "North Carolina" to "NC", "North Dakota" to "ND", "Ohio" to "OH", "Oklahoma" to "OK", "Oregon" to "OR",
        "Pennsylvania" to "PA", "Rhode Island" to "RI", "South Carolina" to "SC", "South Dakota" to "SD",
        "Tennessee" to "TN", "Texas" to "TX", "Utah" to "UT", "Vermont" to "VT", "Virginia" to "VA",
        "Washington" to "WA", "West Virginia" to "WV", "Wisconsin" to "WI", "Wyoming" to "WY",
    )
}

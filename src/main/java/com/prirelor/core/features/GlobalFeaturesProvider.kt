/*
 * Holds the flag values shared by all users in the global_features preference file. It reads each
 * flag with a default of off, and setValues stores a batch of values and then tells Features
 * observers.
 */
package com.prirelor.core.features

import android.content.Context

/**
 * The flag values set for everyone, kept on the device; a flag never set is off.
 */
class GlobalFeaturesProvider(context: Context) {
    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun isEnabled(flag: FeatureFlag): Boolean = prefs.getBoolean(flag.name, false)

    fun setValues(values: Map<FeatureFlag, Boolean>) {
        // Only the given flags are written. A flag left out of the map keeps its old stored value
        // rather than being reset.
        prefs.edit().apply { values.forEach { (flag, on) -> putBoolean(flag.name, on) } }.apply()
        Features.getInstance().notifyUpdated()
    }

    companion object {
        private const val NAME = "global_features"
    }
}

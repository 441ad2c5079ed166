/*
 * Compares the version saved under KEY_VERSION with the requested one and records the new one
 * after the upgrade callback.
 */
package com.prirelor.core.utils

import android.content.SharedPreferences

/**
 * Keeps a store's version in the store itself and calls back when the stored one is older.
 */
object Versioning {
    private const val KEY_VERSION = "versioning_version"

    interface UpgradeCallbacks {
        fun onUpgrade(oldVersion: Int, newVersion: Int)
    }

    @JvmStatic
    fun checkForUpgrade(sharedPreferences: SharedPreferences, version: Int, callbacks: UpgradeCallbacks) {
        // An unversioned store reads 0, so checking with version 1 calls onUpgrade(0, 1); an equal
        // or lower version does nothing.
        val oldVersion = sharedPreferences.getInt(KEY_VERSION, 0)
        if (oldVersion < version) {
            callbacks.onUpgrade(oldVersion, version)
            // Saved only after the callback returns, so a throwing onUpgrade runs again on the
            // next check.
            sharedPreferences.edit().putInt(KEY_VERSION, version).commit()
        }
    }
}

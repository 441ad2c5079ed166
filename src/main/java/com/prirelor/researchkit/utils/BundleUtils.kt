/*
 * Reads values through the untyped Bundle.get and casts them with the given class, so parcelables
 * and serializables take one path.
 */
package com.prirelor.researchkit.utils

import android.os.Bundle

/**
 * Typed reads of the objects and lists a fragment stored in its arguments, whether they went in as
 * parcelables or as serializables.
 */
object BundleUtils {

    @JvmStatic
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        @Suppress("DEPRECATION")
        bundle.get(key)?.let { clazz.cast(it) }

    /**
     * Null unless the value is an ArrayList; each element is cast, and a mismatched one throws
     * ClassCastException.
     */
    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>? =
        @Suppress("DEPRECATION")
        (bundle.get(key) as? ArrayList<*>)?.mapTo(ArrayList()) { clazz.cast(it) }
}

/*
 * Reads the argument afresh on every access and caches nothing, so replaced arguments are seen.
 */
package com.qualafen.prirelor.utilities

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument that must be there: reading it before the arguments are set, or without
 * the key, throws.
 */
class FragmentExtraRequired<T>(private val key: String) : ReadOnlyProperty<Fragment, T> {

    /**
     * A key stored with a null value throws the same as a missing key.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        requireNotNull(thisRef.arguments?.get(key)) { "Missing required argument $key" } as T
}

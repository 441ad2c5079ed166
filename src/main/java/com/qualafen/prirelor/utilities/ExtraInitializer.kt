/*
 * The delegate caches the first value it reads, so later changes to the activity's intent are not
 * seen.
 */
package com.qualafen.prirelor.utilities

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity property read from its intent's extra [key], or [default] when the extra is missing
 * or of another type. Read on first use, when the intent is there.
 */
class ExtraInitializer<T>(private val key: String, private val default: T) : ReadOnlyProperty<Activity, T> {
    /**
     * A private marker instead of null, so a null extra or a null default is cached too and the
     * intent is not read again.
     */
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (value === UNSET) {
            value = (thisRef.intent?.extras?.get(key) as? T) ?: default
        }
        return value as T
    }

    private object UNSET
}

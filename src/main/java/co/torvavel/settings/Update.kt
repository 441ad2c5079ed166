/*
 * Marker type for changes to settings, plus a helper that maps a Boolean to an on or off update.
 */
package co.torvavel.settings

/**
 * A change to one setting of type T: a new value, or one of Enable, Disable and FromDefaults.
 */
interface Update<T>

/**
 * Marks the updates that turn a setting on or off.
 */
interface StateBoolean {
    companion object {
        fun <T> from(enabled: Boolean): Update<T> = if (enabled) Enable() else Disable()
    }
}

/*
 * Same shape as Disable: a field-free serializable Update and StateBoolean, with a shared
 * Any-typed instance.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
public class Enable<T> : Update<T>, StateBoolean {
    public companion object {
        internal val INSTANCE: Enable<Any> = Enable()
    }
}

/*
 * A serializable marker that acts as an Update of any type and as a SubscriptionStateUpdate.
 */
package co.torvavel.settings.subscription

import co.torvavel.settings.Update

import kotlinx.serialization.Serializable

@Serializable
class Staged<T>: Update<T>, SubscriptionStateUpdate {
    companion object {
        internal val INSTANCE = Staged<Any>()
    }
}

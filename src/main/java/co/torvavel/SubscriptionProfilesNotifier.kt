/*
 * Captures a map from SubscriptionProfile to MediaSubscriptionSettings and, when invoked with a
 * listener, passes the entire map to onSubscriptionProfilesUpdated.
 */
package co.torvavel

import co.torvavel.settings.subscription.MediaSubscriptionSettings
import co.torvavel.settings.subscription.SubscriptionProfile

internal class SubscriptionProfilesNotifier(
    private val subscriptionProfiles: Map<SubscriptionProfile, MediaSubscriptionSettings>
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onSubscriptionProfilesUpdated(subscriptionProfiles)
    }
}

package co.torvavel

import co.torvavel.settings.subscription.SubscriptionSettings

/**
 * The subscription settings reported for one participant.
 */
typealias ParticipantSubscriptions = SubscriptionSettings

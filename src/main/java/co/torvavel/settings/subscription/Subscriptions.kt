/*
 * Subscription state for remote media, and the updates that change it.
 * SubscriptionStateUpdate.from maps each state to an update object. MediaSubscriptionSettings,
 * paired with a profile, gives the state for each track.
 */
package co.torvavel.settings.subscription

import co.torvavel.settings.Update
import co.torvavel.util.ProfileSerializer
import kotlinx.serialization.Serializable

/**
 * Encoded by ProfileSerializer, not as an object with an id field.
 */
@Serializable(with = ProfileSerializer::class)
data class SubscriptionProfile(val id: String)

@Serializable
enum class SubscriptionState { subscribed, staged, unsubscribed }

/**
 * Marks the updates that set a subscription's state.
 */
interface SubscriptionStateUpdate {
    companion object {
        /**
         * The when is exhaustive over the enum, so adding a state will not compile until it has a
         * branch here.
         */
        fun <T> from(state: SubscriptionState): Update<T> = when (state) {
            SubscriptionState.subscribed -> Subscribed()
            SubscriptionState.staged -> Staged()
            SubscriptionState.unsubscribed -> Unsubscribed()
        }
    }
}

/**
 * Plain classes with no fields and no equals override, so two separate instances never compare
 * equal.
 */
@Serializable
class Subscribed<T> : Update<T>, SubscriptionStateUpdate

@Serializable
class Unsubscribed<T> : Update<T>, SubscriptionStateUpdate

/**
 * Any medium may be left null.
 */
@Serializable
data class MediaSubscriptionSettings(
    val camera: SubscriptionState? = null,
    val microphone: SubscriptionState? = null,
    val screenVideo: SubscriptionState? = null,
)

@Serializable
data class SubscriptionSettings(
    val profile: SubscriptionProfile,
    val media: MediaSubscriptionSettings,
)

@Serializable
data class AudioSubscriptionSettingsUpdate(val subscriptionState: SubscriptionState? = null) :
    Update<AudioSubscriptionSettingsUpdate>

@Serializable
data class VideoSubscriptionSettingsUpdate(val subscriptionState: SubscriptionState? = null) :
    Update<VideoSubscriptionSettingsUpdate>

/*
 * Its init runs once per instance, and the module scopes it to the app. The channels come first;
 * then, only when Firebase is available, the topic subscription and a registration attempt. Every
 * registration ends in RegisterDeviceWorker.queueRequest, and both paths check the login state.
 */
package com.qualafen.prirelor.push

import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.prirelor.core.ContextProvider
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.push.topics.PushRemoteConfigUpdatedTopic
import com.qualafen.prirelor.workers.RegisterDeviceWorker
import timber.log.Timber

/**
 * Push set-up, done when the app starts: the notification channels, the remote-config topic, and
 * the device's push token registered with the backend for a signed-in user (at most once a day,
 * and whenever the token changes).
 */
class PushManager(
    private val userManager: UserManager,
    notificationManager: NotificationManager,
) {
    init {
        NotificationHelper.createChannels(ContextProvider.get(), notificationManager)
        withMessaging {
            it.subscribeToTopic(PushRemoteConfigUpdatedTopic.TOPIC_NAME)
            registerDevice()
        }
    }

    /**
     * Registers the current token when a day has passed since the last registration.
     */
    fun registerDevice() {
        if (!userManager.isUserLoggedIn || !Prefs.shouldRegisterForPushNotifications()) return
        // The token arrives asynchronously, and onNewToken checks the login state again when it
        // does.
        withMessaging { messaging -> messaging.token.addOnSuccessListener { onNewToken(it) } }
    }

    fun onNewToken(token: String) {
        if (userManager.isUserLoggedIn) {
            // A changed token is queued for every signed-in user, without the daily gate that
            // registerDevice applies.
            RegisterDeviceWorker.queueRequest(token)
        }
    }

    /**
     * Firebase is only there when the app was set up with its configuration; without it pushes are
     * simply off.
     */
    private fun withMessaging(block: (FirebaseMessaging) -> Unit) {
        // Only IllegalStateException is caught, which getInstance throws when the default Firebase
        // app is not initialized. One thrown by the block itself is logged the same way; other
        // exceptions propagate.
        try {
            block(FirebaseMessaging.getInstance())
        } catch (e: IllegalStateException) {
            Timber.w(e, "Firebase messaging is not available")
        }
    }
}

/*
 * Passes every received message's sender and data to a PushProcessor, and every new token to the
 * singleton PushManager. It reads that PushManager through a Hilt entry point rather than through
 * injection.
 */
package com.qualafen.prirelor.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Receives the app's pushes from Firebase Cloud Messaging: shows each as a notification (or
 * handles a topic message), and hands a new token to the PushManager.
 */
class PrirelorFcmListenerServiceImpl : FirebaseMessagingService() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PrirelorFcmListenerServiceEntryPoint {
        fun pushManager(): PushManager
    }

    /**
     * Built on the first message with the default handlers and topics, then reused while the
     * service lives.
     */
    private val pushProcessor by lazy { PushProcessor() }

    override fun onMessageReceived(message: RemoteMessage) {
        // Whether the processor showed or handled the push is ignored.
        pushProcessor.process(this, message.from, message.data)
    }

    override fun onNewToken(token: String) {
        EntryPointAccessors.fromApplication(applicationContext, PrirelorFcmListenerServiceEntryPoint::class.java)
            .pushManager()
            .onNewToken(token)
    }
}

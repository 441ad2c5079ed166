/*
 * Handles push messages sent to one topic and, when a message carries the config-state key, writes
 * a debug log line. canHandle picks messages by sender path alone, and handle then checks only for
 * the key, ignoring every other part of the payload.
 */
package com.qualafen.prirelor.push.topics

import com.prirelor.core.ContextProvider
import com.prirelor.core.features.GlobalFeaturesProvider
import com.qualafen.prirelor.push.PushProcessor

import dagger.hilt.android.EntryPointAccessors

import timber.log.Timber

/**
 * Processor for remote config staleness messages.
 */
class PushRemoteConfigUpdatedTopic(
) : PushProcessor.Topic {
    companion object {
        const val TOPIC_NAME = "PUSH_RC"

        private const val TOPIC_PATH = "/topics/$TOPIC_NAME"

        private const val DATA_CONFIG_STALE = "CONFIG_STATE"
    }

    interface PushRemoteConfigUpdatedTopicEntryPoint {
        fun globalFeaturesProvider(): GlobalFeaturesProvider
    }

    private val globalFeaturesProvider: GlobalFeaturesProvider =
        EntryPointAccessors.fromApplication(
            ContextProvider.get(),
            PushRemoteConfigUpdatedTopicEntryPoint::class.java
        ).globalFeaturesProvider()

    override fun canHandle(from: String?, data: Map<String, String>): Boolean {
        // Matches only when the sender is exactly "/topics/PUSH_RC"; a null sender never matches,
        // and the data map is not consulted.
        return from != null && TOPIC_PATH == from
    }

    override fun handle(data: Map<String, String>) {
        // Only the key's presence is checked; its value is never read.
        if (data.containsKey(DATA_CONFIG_STALE)) {
            Timber.d("RemoteConfig reported stale data")
        }
    }
}

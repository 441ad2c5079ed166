/*
 * Hilt wrapper that inherits PushRemoteConfigUpdatedTopic's nested entry point, adding no members.
 */
package com.qualafen.prirelor.push.topics;

public interface HiltWrapper_PushRemoteConfigUpdatedTopic_PushRemoteConfigUpdatedTopicEntryPoint
        extends PushRemoteConfigUpdatedTopic.PushRemoteConfigUpdatedTopicEntryPoint {
}

/*
 * Models call-connection and screen-share changes as a closed set of events, so a `when` over
 * ConnectionEvent can be exhaustive; connection variants carry their CallClient, and only
 * Disconnected allows a null exception.
 */
package com.qualafen.prirelor.features.live.incall.daily.service.call

import co.torvavel.CallClient

sealed class ConnectionEvent {

    data class Connected(val call: CallClient) : ConnectionEvent()

    data class Disconnected(
        val call: CallClient,
        val exception: Exception?
    ) : ConnectionEvent()

    /**
     * Deprecated, so any use raises a deprecation warning, as with Reconnecting and Reconnected.
     */
    @Deprecated("Daily does not expose")
    data class ConnectionFailure(
        val call: CallClient,
        val exception: Exception
    ) : ConnectionEvent()

    @Deprecated("Daily does not expose")
    data class Reconnecting(
        val call: CallClient,
        val exception: Exception
    ) : ConnectionEvent()

    @Deprecated("Daily does not expose")
    data class Reconnected(
        val call: CallClient
    ) : ConnectionEvent()

    object ScreenShareStarted : ConnectionEvent()

    object ScreenShareEnded : ConnectionEvent()
}

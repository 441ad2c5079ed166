/*
 * Holds a LiveStreamStatus and passes it to onLiveStreamStarted; the value returned is only that
 * callback's Unit result.
 */
package co.torvavel

import co.torvavel.model.livestream.LiveStreamStatus

internal class LiveStreamStartedNotifier(private val status: LiveStreamStatus) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        return listener.onLiveStreamStarted(status)
    }
}

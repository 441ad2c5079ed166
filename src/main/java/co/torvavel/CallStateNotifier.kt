/*
 * Captures a CallState and delivers it unchanged to whichever listener it is invoked with.
 */
package co.torvavel

import co.torvavel.model.CallState

internal class CallStateNotifier(private val state: CallState) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onCallStateUpdated(state)
    }
}

/*
 * Passes a received message and its sender's ID, in that order, to a listener's onAppMessage.
 */
package co.torvavel

import co.torvavel.model.ParticipantId

internal class AppMessageReceivedEvent(private val message: String, private val senderId: ParticipantId) :
    (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onAppMessage(message, senderId)
    }
}

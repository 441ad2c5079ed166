/*
 * Requests the call configuration from the native layer. Given a request ID, it sends the config
 * string and the meeting token, or null when no token was supplied.
 */
package co.torvavel

import co.torvavel.model.MeetingToken
import co.torvavel.model.RequestId

internal class CallConfigAction(
    private val client: CallClient,
    private val config: String,
    private val meetingToken: MeetingToken?,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeCallConfigFor(
            client.handle(),
            requestId.id,
            config,
            meetingToken?.token,
        )
    }
}

/*
 * Passes an inputs string, unparsed, to updateInputs with the client handle and request ID when
 * invoked.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdateInputsAction(
    private val client: CallClient,
    private val inputs: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        updateInputs(
            client.handle(),
            requestId.id,
            inputs,
        )
    }
}

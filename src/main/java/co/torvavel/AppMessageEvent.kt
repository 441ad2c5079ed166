/*
 * Delivers a message string to each listener it is invoked with, through onAppMessageFromRestApi.
 */
package co.torvavel

internal class AppMessageEvent(private val message: String) :
    (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onAppMessageFromRestApi(message)
    }
}

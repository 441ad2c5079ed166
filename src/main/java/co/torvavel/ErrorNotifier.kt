/*
 * Captures an error string and passes it to a listener's onError callback.
 */
package co.torvavel

internal class ErrorNotifier(private val error: String) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onError(error)
    }
}

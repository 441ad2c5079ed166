/*
 * Holds InputSettings and forwards them unchanged to a listener's onInputsUpdated callback
 * whenever invoked.
 */
package co.torvavel

import co.torvavel.settings.InputSettings

internal class InputsNotifier(private val inputs: InputSettings) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onInputsUpdated(inputs)
    }
}

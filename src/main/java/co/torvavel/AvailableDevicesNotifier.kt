/*
 * Wraps an AvailableDevices snapshot as a function that hands it to a listener's
 * onAvailableDevicesUpdated callback; the same value reaches every listener it is applied to.
 */
package co.torvavel

import co.torvavel.model.AvailableDevices

internal class AvailableDevicesNotifier(private val devices: AvailableDevices) :
    (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onAvailableDevicesUpdated(devices)
    }
}

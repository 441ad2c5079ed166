/*
 * Returns the provider's last known location without waiting for a new fix. It then throws
 * InterruptedException if the thread was interrupted, and that check clears the interrupt flag.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location

internal class LastKnownLocationFetcher(
    private val locator: ProviderHolder
) : Function1<ExecutionScope, Location?> {
    @SuppressLint("MissingPermission")
    override fun invoke(scope: ExecutionScope): Location? {
        val location = locator.provider.getLastKnownLocation()
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
        return location
    }
}

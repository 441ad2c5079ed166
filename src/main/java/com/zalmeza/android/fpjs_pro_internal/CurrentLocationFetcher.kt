/*
 * Asks the fused location provider for one high-accuracy fix and waits for it through
 * BlockingRunner.runBlocking. It returns the location, or null when the task yields none or fails.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

internal class CurrentLocationFetcher(
    private val locator: ProviderHolder,
    private val timeoutMillis: Long
) : Function1<ExecutionScope, Location?> {
    @SuppressLint("MissingPermission")
    override fun invoke(scope: ExecutionScope): Location? {
        val fusedClient = LocationServices.getFusedLocationProviderClient(locator.provider.context)
        val currentLocationRequest =
            CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setDurationMillis(timeoutMillis)
                .build()
        val location: Location? = BlockingRunner.runBlocking { resume ->
            fusedClient.getCurrentLocation(currentLocationRequest, null)
                .addOnCompleteListener {
                    // A failed task throws when its result is read; recovering to null still
                    // resumes the waiter.
                    kotlin.runCatching { it.result }
                        .recover { null }
                        .onSuccess {
                            resume(it)
                        }
                }
        }
        // Thread.interrupted() clears the flag, so the interrupt is turned into an exception that
        // callers can see.
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
        return location
    }
}

/*
 * Registers a device token with the backend by running a RegisterDevice call taken from the
 * provider, with subscription moved to the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.RegisterDevice
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class RegisterDeviceUseCase @Inject constructor(
    private val registerDeviceProvider: Provider<RegisterDevice>,
    private val rxSchedulers: RxSchedulers
) {
    fun register(token: String): Completable {
        // The call object is fetched from the provider at each invocation rather than held from
        // construction.
        return registerDeviceProvider.get().execute(token)
            .subscribeOn(rxSchedulers.io)
    }
}

package com.prirelor.core.use

import com.prirelor.core.api.calls.VerifyPhone
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Calls the verify phone endpoint to send a code
 * to a new phone number.
 *
 * Returns [VerifyPhone.Result]
 */
class VerifyPhoneUseCase @Inject constructor(
    private val verifyPhoneProvider: Provider<VerifyPhone>,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Each call takes a fresh VerifyPhone and subscribes on io; the Result is passed through
     * unchanged for the caller to act on.
     */
    fun verify(countryCode: String, phoneNumber: String): Single<VerifyPhone.Result> {
        return verifyPhoneProvider.get().execute(countryCode, phoneNumber)
            .subscribeOn(rxSchedulers.io)
    }
}

package com.prirelor.core.use

import com.prirelor.core.api.calls.VerifyPhoneCode
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Calls the phone code endpoint to verify if
 * the phone number is correct
 */
class VerifyPhoneCodeUseCase @Inject constructor(
    private val verifyPhoneCodeProvider: Provider<VerifyPhoneCode>
) {

    /**
     * No scheduler is applied here, so threading is whatever execute's Completable already uses.
     */
    fun verify(countryCode: String, phoneNumber: String, code: String): Completable {
        return verifyPhoneCodeProvider.get().execute(countryCode, phoneNumber, code)
    }
}

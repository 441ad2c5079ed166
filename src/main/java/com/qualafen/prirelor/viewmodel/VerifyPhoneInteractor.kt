/*
 * Forwards phone verification to two use cases, each resolved from its Provider per call.
 * updatePhone submits a country code and number and returns a Single of VerifyPhone.Result.
 * sendPhoneVerificationCode submits that pair with a code and returns a Completable.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.calls.VerifyPhone
import com.prirelor.core.use.VerifyPhoneCodeUseCase
import com.prirelor.core.use.VerifyPhoneUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class VerifyPhoneInteractor @Inject constructor(
    private val verifyPhoneUseCase: Provider<VerifyPhoneUseCase>,
    private val verifyPhoneCodeUseCase: Provider<VerifyPhoneCodeUseCase>
) {

    fun updatePhone(countryCode: String, phone: String): Single<VerifyPhone.Result> {
        return verifyPhoneUseCase.get().verify(countryCode, phone)
    }

    fun sendPhoneVerificationCode(countryCode: String, phoneNumber: String, code: String): Completable {
        return verifyPhoneCodeUseCase.get().verify(countryCode, phoneNumber, code)
    }
}

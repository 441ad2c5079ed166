/*
 * Passes sign-up details unchanged to a SignUpUseCase, obtained from the Provider at call time,
 * and returns its Completable. Country, city, state, zip and referringScreenerId may be null,
 * while email, password, names, birthday and fromScreen are non-null strings.
 */
package com.qualafen.prirelor.viewmodel

import com.qualafen.prirelor.use.SignUpUseCase

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider

class SignUpInteractor @Inject constructor(
    private val signUpUseCaseProvider: Provider<SignUpUseCase>
) {
    fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        birthday: String,
        country: String?,
        city: String?,
        state: String?,
        zip: String?,
        referringScreenerId: Long?,
        fromScreen: String
    ): Completable {
        return signUpUseCaseProvider.get()
            .signUp(email, password, firstName, lastName, birthday, country, city, state, zip, referringScreenerId, fromScreen)
    }
}

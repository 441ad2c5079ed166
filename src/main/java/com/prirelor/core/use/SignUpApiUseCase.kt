/*
 * Runs a SignUp call inside a Single on the io scheduler and maps its boolean outcome to the Rx
 * result. A successful call emits the call's result. A failed call whose result says the account
 * already exists is also emitted as success. Any other failure becomes an error.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.SignUp
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class SignUpApiUseCase @Inject constructor(
    private val signUpProvider: Provider<SignUp>,
    private val rxSchedulers: RxSchedulers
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
        campaignSlug: String?,
        referrerToken: String?,
        referralData: String?
    ): Single<SignUp.Result> {

        // execute is called directly inside create, so the request runs on the io thread chosen by
        // subscribeOn.
        return Single.create<SignUp.Result> {
            val signupCall = signUpProvider.get()

            // The last three arguments are passed by name, and the earlier ones follow execute's
            // positional order.
            if (signupCall.execute(
                    email,
                    password,
                    firstName,
                    lastName,
                    birthday,
                    country,
                    city,
                    state,
                    zip,
                    referringScreenerId,
                    campaignSlug = campaignSlug,
                    referrerToken = referrerToken,
                    referralData = referralData
                )
            ) {
                it.onSuccess(signupCall.result!!)
                return@create
            }

            // After a failed execute the result is still read with !!. A null result makes that
            // throw, and Single.create turns the exception into onError.
            if (signupCall.result!!.isAlreadyExists) {
                it.onSuccess(signupCall.result!!)
                return@create
            }
            // tryOnError does not route the error to the global handler when the subscriber has
            // already disposed.
            it.tryOnError(Exception("Failed to signup"))
        }.subscribeOn(rxSchedulers.io)
    }
}

/*
 * Registers a new account through the core sign-up call, adding campaign and referral values read
 * from Prefs. verifySignUpApiResult throws on any failed result, so processResult only sees
 * successful ones. processResult stores the user and token, resets local state and logs tracking
 * events. The caller gets a Completable that drops the returned Me, subscribed on io.
 */
package com.qualafen.prirelor.use

import androidx.annotation.VisibleForTesting

import com.prirelor.core.api.calls.SignUp
import com.prirelor.core.api.model.Me
import com.prirelor.core.db.ScreenerDao
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.core.use.SignUpApiUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class SignUpUseCase @Inject constructor(
        private val signUpApiUseCaseProvider: Provider<SignUpApiUseCase>,
        private val screenerDao: ScreenerDao,
        private val userManager: UserManager,
        private val rxSchedulers: RxSchedulers
) {
    fun signUp(
        email: String, password: String, firstName: String, lastName: String,
        birthday: String, country: String?, city: String?, state: String?, zip: String?,
        referringScreenerId: Long?, fromScreen: String
    ): Completable {
        return signUpApi(email, password, firstName, lastName, birthday, country, city, state,
                zip, referringScreenerId, Prefs.getCampaignSlug(), Prefs.getReferrerToken(), Prefs.getReferralData())
                .map(this::verifySignUpApiResult)
                .map { processResult(it, fromScreen) }
                .ignoreElement()
                .subscribeOn(rxSchedulers.io)
    }

    private fun signUpApi(email: String, password: String, firstName: String, lastName: String,
                          birthday: String, country: String?, city: String?, state: String?,
                          zip: String?, referringScreenerId: Long?, campaignSlug: String?,
                          referrerToken: String?, referralData: String?): Single<SignUp.Result> {
        return signUpApiUseCaseProvider.get().signUp(email, password, firstName, lastName, birthday,
                country, city, state, zip, referringScreenerId, campaignSlug, referrerToken, referralData)
    }

    @VisibleForTesting
    internal fun verifySignUpApiResult(result: SignUp.Result): SignUp.Result {
        // Referrer data is cleared only on success, so after a failed attempt the next call still
        // reads it.
        if (result.isSuccess) {
            Prefs.clearReferrerData()
            return result
        }
        // An existing account raises AccountExistsException so callers can tell it apart; any
        // other failure becomes a plain Exception.
        if (result.isAlreadyExists) {
            throw AccountExistsException()
        } else {
            throw Exception("Sign up failed")
        }
    }

    private fun processResult(result: SignUp.Result, fromScreen: String): Me {
        // A successful result must carry both me and token; if either is null, !! throws and the
        // Completable errors.
        val me = result.me!!
        val token = result.token!!
        userManager.saveMe(me)
        userManager.saveToken(token)
        // Deletes every stored screener so none from before this account remain.
        screenerDao.deleteAll()
        Prefs.resetLastUpdateTimestamp()
        Prefs.setScoutID(me.id)
        Track.log(Event.Builder("CreateAccount")
                .set("from", fromScreen)
                .build())
        // The LogIn event follows CreateAccount, with its from value fixed to CreateAccount
        // instead of fromScreen.
        Track.log(Event.Builder("LogIn")
                .set("from", "CreateAccount")
                .build())
        return me
    }

    /**
     * Thrown by verifySignUpApiResult when the result reports the account already exists.
     */
    class AccountExistsException : Exception()

}

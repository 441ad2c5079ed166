/*
 * Each public call sets its request state at once, subscribes to the interactor, then moves data
 * forward on success or back one step on failure, setting error alongside. The entered country
 * code and number ride in every Data value, which is how markVerified rebuilds the phone from the
 * latest state. All requests share one CompositeDisposable, cleared in onCleared.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.calls.VerifyPhone
import com.prirelor.core.api.model.Me
import com.prirelor.core.exception.DuplicatePhoneException
import com.prirelor.core.exception.InvalidCodeException
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Phone verification: the number is sent (the backend texts a code), then the code is checked. The screen follows
 * [data] (GetPhoneNumber → SendingCode → WaitingForCode → VerifyingCode → Verified) and [error].
 */
@HiltViewModel
class VerifyPhoneViewModel @Inject constructor(
    private val interactor: VerifyPhoneInteractor,
    private val userManager: UserManager,
    private val schedulers: RxSchedulers,
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val liveData = MutableLiveData(Data(State.GetPhoneNumber))
    /**
     * Null until the first request; each request then sets None before it starts, so a stale error
     * disappears.
     */
    private val errorData = MutableLiveData<Error?>()

    val data: LiveData<Data> get() = liveData
    val error: LiveData<Error?> get() = errorData

    fun sendPhoneNumber(countryCode: String, phoneNumber: String) {
        errorData.value = Error.None
        liveData.value = Data(State.SendingCode, countryCode, phoneNumber)
        disposable.add(
            interactor.updatePhone(countryCode, phoneNumber)
                .observeOn(schedulers.main)
                .subscribe({ result ->
                    if (result is VerifyPhone.Result.AlreadyVerified) {
                        // An already verified number skips the code step and goes straight to
                        // Verified.
                        markVerified()
                    } else {
                        liveData.value = Data(State.WaitingForCode, countryCode, phoneNumber)
                    }
                }, { e ->
                    liveData.value = Data(State.GetPhoneNumber, countryCode, phoneNumber)
                    // The state has just gone back to GetPhoneNumber with the entered number kept;
                    // the error follows, so observers see the form first.
                    errorData.value = errorOf(e)
                })
        )
    }

    fun resendVerificationCode(countryCode: String, phoneNumber: String) {
        // Same request as the first send, so the state passes through SendingCode again.
        sendPhoneNumber(countryCode, phoneNumber)
    }

    fun sendVerificationCode(countryCode: String, phoneNumber: String, code: String) {
        errorData.value = Error.None
        liveData.value = Data(State.VerifyingCode, countryCode, phoneNumber)
        disposable.add(
            interactor.sendPhoneVerificationCode(countryCode, phoneNumber, code)
                .observeOn(schedulers.main)
                .subscribe({ markVerified() }, { e ->
                    liveData.value = Data(State.WaitingForCode, countryCode, phoneNumber)
                    // A rejected code leaves the user at WaitingForCode to try again;
                    // InvalidCodeException maps to InvalidCode.
                    errorData.value = errorOf(e)
                })
        )
    }

    /** Records the verified phone on the stored user, so the access guard lets the user on. */
    private fun markVerified() {
        val current = liveData.value
        // The phone is the plain concatenation of the two parts, so "44" and "123" give "44123",
        // and null parts count as empty. With no stored user nothing is saved, yet the state still
        // becomes Verified.
        userManager.me?.let { me: Me ->
            me.phone = current?.countryCode.orEmpty() + current?.phoneNumber.orEmpty()
            userManager.saveMe(me)
        }
        liveData.value = Data(State.Verified, current?.countryCode, current?.phoneNumber)
    }

    /**
     * Exceptions other than the two known types all become Unknown.
     */
    private fun errorOf(e: Throwable) = when (e) {
        is DuplicatePhoneException -> Error.DuplicatePhoneNumber
        is InvalidCodeException -> Error.InvalidCode
        else -> Error.Unknown
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    enum class State { GetPhoneNumber, SendingCode, WaitingForCode, VerifyingCode, Verified }

    enum class Error { None, DuplicatePhoneNumber, InvalidCode, Unknown }

    data class Data(val state: State, val countryCode: String? = null, val phoneNumber: String? = null)
}

/*
 * Drives a password change. changePassword first sets Saving, then subscribes to the interactor's
 * update and, on the main scheduler, posts Success or Error with a reason chosen by exception
 * type. All subscriptions sit in one container that is cleared with the view model.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.exception.PasswordReusedException
import com.prirelor.core.utils.RxSchedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Exposes password-change progress as Idle, Saving, then Success or Error (with the reason).
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val interactor: ChangePasswordInteractor,
    private val schedulers: RxSchedulers,
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val liveData = MutableLiveData(Data(State.Idle))

    /**
     * Read-only view of liveData, so only this class changes the state.
     */
    val data: LiveData<Data> get() = liveData

    fun changePassword(newPassword: String, currentPassword: String) {
        // Set synchronously before the request starts, so observers see Saving at once. There is
        // no subscribeOn here, so the update runs on whatever scheduler the interactor's stream
        // uses.
        liveData.value = Data(State.Saving)
        disposable.add(
            interactor.updatePassword(newPassword, currentPassword)
                .observeOn(schedulers.main)
                .subscribe(
                    { liveData.value = Data(State.Success) },
                    { e ->
                        val error = if (e is PasswordReusedException) Error.PasswordReused else Error.Unknown
                        // Only PasswordReusedException gets its own reason; every other failure
                        // becomes Unknown.
                        liveData.value = Data(State.Error, error)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending updates, so no result is written to the LiveData after the view model
        // is gone.
        disposable.clear()
    }

    enum class State { Idle, Saving, Success, Error }

    enum class Error { PasswordReused, Unknown }

    /**
     * Within this class, error is set only together with State.Error and stays null otherwise.
     */
    data class Data(val state: State, val error: Error? = null)
}

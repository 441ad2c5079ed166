/*
 * Holds the edit-profile screen's state: on construction it reads the current user once and
 * decides which fields are locked, then each save moves the state to Saving and later to Saved or
 * Error. The two save overloads follow the same path and differ only in whether an avatar file
 * goes along. Every update copies the previous EditProfileViewState, so the lock flags set at
 * construction carry through. Results are observed on the main scheduler and subscriptions are
 * held in one composite.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.calls.UpdateMe
import com.prirelor.core.api.model.Me
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import java.io.File
import javax.inject.Inject

/**
 * Edit Profile screen.
 */
class EditProfileViewModel @Inject constructor(
    private val interactor: EditProfileInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    private val meLiveData = MutableLiveData<Me>()
    private val stateLiveData = MutableLiveData<EditProfileViewState>()

    private val disposable = CompositeDisposable()

    init {
        val me = interactor.getMe()
        // A field is locked once the user already has a value for it; with no user, neither field
        // is locked.
        val lockBirthday = me != null && me.birthday != null
        val lockCountry = me != null && me.country != null

        meLiveData.value = me
        stateLiveData.value = EditProfileViewState(
            state = EditProfileViewState.State.Idle,
            lockBirthdayField = lockBirthday,
            lockCountryField = lockCountry
        )
    }

    val data: LiveData<Me> = meLiveData

    val state: LiveData<EditProfileViewState> = stateLiveData

    fun save(me: Me) {
        // The email-conflict flag is cleared on each attempt so an earlier conflict is not still
        // shown while retrying.
        stateLiveData.value = currentState().copy(state = EditProfileViewState.State.Saving,
            alternateEmailAlreadyExists = false)

        val observer = interactor.saveMe(me)
            .observeOn(rxSchedulers.main)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    stateLiveData.value = currentState().copy(
                        state = EditProfileViewState.State.Saved,
                        alternateEmailAlreadyExists = false
                    )
                }

                override fun onError(e: Throwable) {
                    // Only this exception sets the conflict flag; every other failure gives Error
                    // with the flag false.
                    if (e is UpdateMe.AlternateEmailAlreadyTakenException) {
                        stateLiveData.value = currentState().copy(
                            state = EditProfileViewState.State.Error,
                            alternateEmailAlreadyExists = true
                        )
                    } else {
                        stateLiveData.value = currentState().copy(
                            state = EditProfileViewState.State.Error,
                            alternateEmailAlreadyExists = false,
                        )
                    }
                }
            })

        disposable.add(observer)
    }

    /**
     * Same flow as save(me), but the new avatar file is sent along with the profile.
     */
    fun save(me: Me, newAvatar: File) {
        stateLiveData.value = currentState().copy(state = EditProfileViewState.State.Saving,
            alternateEmailAlreadyExists = false)

        val observer = interactor.saveMeAndAvatar(me, newAvatar)
            .observeOn(rxSchedulers.main)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    stateLiveData.value = currentState().copy(
                        state = EditProfileViewState.State.Saved,
                        alternateEmailAlreadyExists = false
                    )
                }

                override fun onError(e: Throwable) {
                    if (e is UpdateMe.AlternateEmailAlreadyTakenException) {
                        stateLiveData.value = currentState().copy(
                            state = EditProfileViewState.State.Error,
                            alternateEmailAlreadyExists = true
                        )
                    } else {
                        stateLiveData.value = currentState().copy(
                            state = EditProfileViewState.State.Error,
                            alternateEmailAlreadyExists = false,
                        )
                    }
                }
            })

        disposable.add(observer)
    }

    private fun currentState() : EditProfileViewState {
        // Not null, since the init block sets a state before any save can run.
        return stateLiveData.value!!
    }

}

/*
 * Loads the current user's profile as soon as the view model is created, and also the user's
 * boosters when the Boosters flag is on, exposing each through LiveData. The profile comes from an
 * RxJava Single. Subscribing sets the state to Loading, and the result then sets it to Success or
 * Error; the subscription is held in a CompositeDisposable. Boosters are loaded in a coroutine on
 * the IO dispatcher, which posts the list or logs the failure.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.dkcore.model.boosters.Booster

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileViewModel @Inject constructor(
    private val interactorProfile: ProfileInteractor,
    private val rxSchedulers: RxSchedulers
): ViewModel() {

    private val meLiveData = MutableLiveData<Me>()
    private val stateLiveData = MutableLiveData<ProfileViewState>()
    private val mBoostersLiveData = MutableLiveData<List<Booster>>()

    private val disposable = CompositeDisposable()

    init {
        getMe()

        if (FeatureFlag.Boosters.isEnabled()) {
            refreshBoosters()
        }
    }

    val data: LiveData<Me>
        get() = meLiveData

    val state: LiveData<ProfileViewState>
        get() = stateLiveData

    val boostersLiveData: LiveData<List<Booster>>
        get() = mBoostersLiveData

    fun getMe() {
        val single = interactorProfile.getMe()
            .doOnSubscribe { stateLiveData.value = ProfileViewState.Loading }
            .observeOn(rxSchedulers.main)

        single.subscribeBy(
            onSuccess = {
                stateLiveData.value = ProfileViewState.Success
                meLiveData.value = it
            },
            onError = {
                stateLiveData.value = ProfileViewState.Error
                logError(it)
            }
        ).let {
            disposable.add(it)
        }
    }

    fun getEditedMe() {
        // Takes whatever profile the interactor holds after an edit, with no network call, and
        // leaves the state unchanged.
        meLiveData.value = interactorProfile.meAfterEdit
    }

    fun refreshBoosters() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val boostersList = interactorProfile.getBoosters()
                // Uses postValue because this runs on an IO thread. If the call fails, the
                // previous list is kept.
                mBoostersLiveData.postValue(boostersList)
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to refresh boosters")
                logError(ex)
            }
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable, "Connection error")
    }

    sealed class ProfileViewState {
        object Loading: ProfileViewState()
        object Success: ProfileViewState()
        object Error: ProfileViewState()
    }
}

/*
 * Holds one logged-in flag for the missions screen. The flag starts from UserManager and is kept
 * current by a UserObserver that stays registered until the view model is cleared.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.user.UserManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MissionsViewModel2 @Inject constructor(
    internal val userManager: UserManager
): ViewModel() {

    data class ViewState(
        val loggedIn: Boolean = false
    )

    private val disposable = CompositeDisposable()

    internal val liveData = MutableLiveData(ViewState(loggedIn = userManager.isUserLoggedIn()))
    /**
     * Built on first use in init. The observer reads liveData's current value on each change, so
     * liveData must be set before then.
     */
    private val userObserver by lazy { UserObserver(this) }

    init {
        userManager.registerObserver(userObserver)
    }

    override fun onCleared() {
        super.onCleared()
        userManager.unregisterObserver(userObserver)
        disposable.clear()
    }

    val viewState: LiveData<ViewState>
        get() = liveData
}

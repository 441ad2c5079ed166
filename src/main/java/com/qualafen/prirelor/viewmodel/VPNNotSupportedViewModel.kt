/*
 * Runs a supported-app-version check and reports the outcome as a ViewState.
 * updateSupportedAppVersion posts Checking, then subscribes to the use case on the io scheduler
 * and observes results on main. Completion posts NoVPN, a VPNDetectedException posts Failed(true),
 * and any other error posts Failed(false). The subscription is added to a CompositeDisposable that
 * onCleared clears.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.api.interceptors.VPNDetectedException
import com.prirelor.core.use.UpdateSupportedAppVersionUseCase
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class VPNNotSupportedViewModel @Inject constructor(
    private val updateSupportedAppVersionUseCase: UpdateSupportedAppVersionUseCase,
    private val schedulers: RxSchedulers
) : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Holds no value until the first updateSupportedAppVersion call posts Checking.
     */
    private val _vpnLiveData = MutableLiveData<ViewState>()
    val vpnLiveData
        get() = _vpnLiveData

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun updateSupportedAppVersion() {
        vpnLiveData.postValue(ViewState.Checking)

        // The two-second delay holds back completion, so on success Checking stays posted for at
        // least that long before NoVPN replaces it.
        updateSupportedAppVersionUseCase()
            .delay(2L, TimeUnit.SECONDS)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribeBy(
                onError = {
                    if (it is VPNDetectedException) {
                        // A VPN detection posts Failed(true).
                        Timber.e(it, "VPN detected")
                        vpnLiveData.postValue(ViewState.Failed(true))
                    } else {
                        // Other errors are logged and posted as Failed(false).
                        Timber.e(it, "Error updating supported app version")
                        vpnLiveData.postValue(ViewState.Failed(false))
                    }
                },
                onComplete = {
                    vpnLiveData.postValue(ViewState.NoVPN)
                    Timber.d("Supported app version updated")

                }
            )
            .let {
                // Kept in the composite so that onCleared disposes a check that is still in
                // flight.
                disposable.add(it)
            }
    }

    sealed class ViewState {
        object NoVPN : ViewState()
        object Checking : ViewState()
        data class Failed(val vpnDetected: Boolean) : ViewState()
    }

}

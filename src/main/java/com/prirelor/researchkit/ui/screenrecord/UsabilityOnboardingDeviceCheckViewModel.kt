/*
 * Decides whether the device has enough battery and free storage to continue, and exposes the
 * answer as a LiveData of ViewState. check sets Checking, runs both probes, waits
 * DELAY_TIME_SECONDS and then posts either AllGood or a Failed that flags each probe that fell
 * short. Every check subscription goes into one CompositeDisposable, which onCleared disposes so
 * pending results are dropped once the view model is gone.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class UsabilityOnboardingDeviceCheckViewModel @Inject constructor(
    private val batteryManager: BatteryManager,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {
    val viewState: LiveData<ViewState> get() = _viewState
    private val _viewState = MutableLiveData<ViewState>(ViewState.Checking)
    private val disposable = CompositeDisposable()

    /**
     * Failed is built only when a probe returns false, so at least one of its flags is always
     * true.
     */
    sealed class ViewState {
        object AllGood : ViewState()
        object Checking : ViewState()
        data class Failed(
            val batteryTooLow: Boolean,
            val storageTooLow: Boolean
        ) : ViewState()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun check() {
        // Set synchronously so the UI switches to loading before the delayed result arrives.
        _viewState.value = ViewState.Checking
        // The create block runs on rxSchedulers.io when subscribed. Its result is held for
        // DELAY_TIME_SECONDS and then delivered on rxSchedulers.main, where assigning value is
        // allowed.
        disposable.add(
            Single
                .create<ViewState> {
                    // Both probes always run, so Failed can report low battery and low storage
                    // together.
                    val batteryOk = checkBatteryLevel()
                    val storageOk = checkFreeStorage()

                    it.onSuccess(
                        if (batteryOk && storageOk) {
                            ViewState.AllGood
                        } else {
                            ViewState.Failed(
                                batteryTooLow = !batteryOk,
                                storageTooLow = !storageOk
                            )
                        }
                    )
                }
                .delay(DELAY_TIME_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<ViewState>() {
                    override fun onSuccess(newViewState: ViewState) {
                        Timber.d("newViewState: $newViewState")
                        _viewState.value = newViewState
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Device check failed")
                    }
                })
        )
    }

    private fun checkBatteryLevel(): Boolean {
        // Present battery capacity as a percentage (0 - 100)
        val capacity = batteryManager
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Inclusive threshold: a capacity of 20 passes and 19 fails.
        return capacity >= MIN_BATTERY_CAPACITY
    }

    private fun checkFreeStorage(): Boolean {
        val blockSize: Long
        val availableBlocks: Long

        // availableBlocksLong counts the blocks available to apps on the filesystem holding the
        // external storage directory.
        StatFs(Environment.getExternalStorageDirectory().path).apply {
            blockSize = blockSizeLong
            availableBlocks = availableBlocksLong
        }

        //1M = 1048576L
        val freeStorageCapacity = availableBlocks * blockSize / 1048576L

        // Example: 500,000 blocks of 4,096 bytes make 2,048,000,000 bytes. Dividing by 1,048,576
        // gives 1,953 whole MiB, which passes the 1000 minimum. Integer division drops the
        // remainder.
        return freeStorageCapacity >= MIN_STORAGE_CAPACITY
    }

    companion object {
        /**
         * Percent, compared with BATTERY_PROPERTY_CAPACITY.
         */
        private const val MIN_BATTERY_CAPACITY = 20
        /**
         * In MiB, the unit that checkFreeStorage divides down to.
         */
        private const val MIN_STORAGE_CAPACITY = 1000
        private const val DELAY_TIME_SECONDS = 2L
    }
}

/*
 * checkForUpdates asks Play for update info and emits it only for an available flexible update.
 * startFlexibleUpdate registers the install listener and opens Play's flow. The listener turns
 * install states into Status values on one subject, which getStatus exposes. completeUpdate
 * unregisters the listener and installs, so statuses flow only between those two calls.
 */
package com.qualafen.prirelor.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * In-app (flexible) updates through Play: checks for an update, starts its download and reports the install status.
 */
class UpdateManager @Inject constructor(
    private val schedulers: RxSchedulers,
    private val appUpdateManager: AppUpdateManager
) {

    enum class Status { Downloading, Downloaded, Failed }

    /**
     * A PublishSubject keeps no last value, so a subscriber that arrives after Downloaded was sent
     * never sees it.
     */
    private val statusSubject = PublishSubject.create<Status>()

    /**
     * Install states other than these three, such as pending or installing, emit nothing.
     */
    private val installListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> statusSubject.onNext(Status.Downloading)
            InstallStatus.DOWNLOADED -> statusSubject.onNext(Status.Downloaded)
            InstallStatus.FAILED -> statusSubject.onNext(Status.Failed)
        }
    }

    fun getStatus(): Observable<Status> = statusSubject

    /**
     * Emits the update info when a flexible update is available, and completes empty otherwise or when the
     * test flag skips the check.
     */
    fun checkForUpdates(): Maybe<AppUpdateInfo> = Maybe.create<AppUpdateInfo> { emitter ->
        if (Prefs.shouldSkipUpdateCheck()) return@create emitter.onComplete()
        // The Play task calls back later. tryOnError drops a failure that arrives after the
        // subscriber disposed, instead of sending it to RxJava's global handler. Results are
        // delivered on the main scheduler.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    emitter.onSuccess(info)
                } else {
                    emitter.onComplete()
                }
            }
            .addOnFailureListener { emitter.tryOnError(it) }
    }.subscribeOn(schedulers.io).observeOn(schedulers.main)

    fun startFlexibleUpdate(info: AppUpdateInfo, activity: Activity) {
        // Registered before the flow starts, so the first download states are caught.
        appUpdateManager.registerListener(installListener)
        appUpdateManager.startUpdateFlowForResult(
            info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE
        )
    }

    fun completeUpdate() {
        appUpdateManager.unregisterListener(installListener)
        appUpdateManager.completeUpdate()
    }

    companion object {
        /**
         * The activity that receives the flow's result tells it apart by this code.
         */
        const val UPDATE_REQUEST_CODE = 4510
    }
}

/*
 * Combines one session's record with its incomplete, non-failed uploads and turns each combined
 * emission into a view state and a percentage. init restarts the subscription, which reads on the
 * io scheduler and delivers on main. There, update sets the progress before the state, and
 * onCleared disposes the subscription.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Follows the background upload of one finished session: queued, uploading (with its progress) or
 * done once the session is sent.
 */
class UploadStatusDialogViewModel @Inject constructor(
    private val interactor: UploadStatusDialogInteractor,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * No initial value: observers get nothing until the first combined emission reaches update.
     */
    private val _viewState = MutableLiveData<UploadStatusDialogViewState>()
    val viewState: LiveData<UploadStatusDialogViewState> get() = _viewState
    private val _currentProgress = MutableLiveData(0)
    val currentProgress: LiveData<Int> get() = _currentProgress

    /**
     * taskId is the mission, screener or scooter the session belongs to.
     */
    fun init(taskId: Long, sessionId: Long, missionableType: MissionableType) {
        // Clearing first means a repeated init follows only the latest session.
        disposables.clear()
        Timber.d("Following uploads of session %s for %s %s", sessionId, missionableType, taskId)
        disposables.add(
            Observable.combineLatest(
                interactor.getSession(sessionId),
                interactor.getIncompleteUploads().map { uploads -> uploads.filter { it.sessionId == sessionId && !it.failed } },
            ) { session, uploads -> session to uploads }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ (session, uploads) -> update(session, uploads, missionableType) }, {
                    // Errors are only logged; both LiveData values keep their last state.
                    Timber.e(it, "Failed to follow uploads of session %s", sessionId)
                })
        )
    }

    private fun update(session: Session, uploads: List<Upload>, missionableType: MissionableType) {
        val total = uploads.sumOf { it.partsTotal }
        val done = uploads.sumOf { it.partsUploaded }
        // Branch order sets the priority. A sent session is Success even while uploads are still
        // listed. Finished means none remain but the session is not yet marked sent.
        val state = when {
            session.sent -> UploadStatusDialogViewState.UploadState.Success
            uploads.isEmpty() -> UploadStatusDialogViewState.UploadState.Finished
            uploads.none { it.started } -> UploadStatusDialogViewState.UploadState.InQueue
            else -> UploadStatusDialogViewState.UploadState.InProgress
        }
        // Parts are summed over all uploads: 3 of 4 and 1 of 6 give 4 * 100 / 10 = 40. Success
        // shows 100, and a total of zero shows 0 instead of dividing.
        _currentProgress.value = when {
            state == UploadStatusDialogViewState.UploadState.Success -> 100
            total > 0 -> (done * 100 / total).toInt()
            else -> 0
        }
        _viewState.value = UploadStatusDialogViewState(state, missionableType)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

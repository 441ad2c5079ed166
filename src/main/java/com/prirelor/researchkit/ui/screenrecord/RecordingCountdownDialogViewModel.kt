/*
 * Prepares the recording countdown dialog by running up to three asynchronous steps and publishing
 * the outcome as a LiveData view state. The three steps are fetching a token, waiting for the
 * tracks recorder to become ready, and requesting one track id per track type. init stores its
 * inputs and calls performAsyncSteps. That method resets earlier results, sets Loading and
 * concatenates only the needed steps so they run one after another. Side effects of those steps
 * fill token and trackIds, which become a CountingDown state on the main scheduler, while any
 * error gives Failure. Subscriptions sit in a CompositeDisposable that onCleared disposes.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.camerakit.screenrecorder.TracksRecorderService
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.service.toUploadTrackType
import com.prirelor.core.utils.RxSchedulers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

internal class RecordingCountdownDialogViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val interactor: RecordingCountdownDialogInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * CountingDown carries whatever results were gathered, so a field stays null when its step was
     * skipped.
     */
    sealed class ViewState {

        object Loading : ViewState()

        data class CountingDown(
            val token: String? = null,
            val trackIds: Map<InquiryTrackType, Long>? = null
        ) : ViewState()

        object Failure : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)

    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * The fields from here through trackTypes hold the inputs from init, and the fields below them
     * hold results written by the running steps.
     */
    private var submissionId: Long? = null
    private var snippetId: Long? = null
    private var needsToken = false
    private var needsTracksRecorder = false
    private var trackTypes: List<InquiryTrackType>? = null

    private var token: String? = null
    private var tracksRecorderReady = false
    private var trackIds: Map<InquiryTrackType, Long>? = null

    private val disposable = CompositeDisposable()
    /**
     * Kept so that a later initTracksRecorder run can unregister the previous listener before
     * registering a new one.
     */
    private var tracksRecorderStateListener: TrackRecorderStateListener? = null

    override fun onCleared() {
        Timber.d("RecordingCountdownDialogViewModel.onCleared")
        super.onCleared()
        // Disposing cancels any step still running, so no state is posted after the ViewModel is
        // cleared.
        disposable.dispose()
    }

    fun init(
        submissionId: Long?,
        snippetId: Long?,
        urlRequiresAuth: Boolean,
        initTracksRecorder: Boolean,
        trackTypes: List<InquiryTrackType>
    ) {
        Timber.d("RecordingCountdownDialogViewModel.init($urlRequiresAuth, $initTracksRecorder)")
        this.submissionId = submissionId
        this.snippetId = snippetId
        this.needsToken = urlRequiresAuth
        this.needsTracksRecorder = initTracksRecorder
        this.trackTypes = trackTypes
        // Calling init again restarts every step with the new inputs.
        performAsyncSteps()
    }

    private fun performAsyncSteps() {
        // reset values
        token = null
        tracksRecorderReady = false
        trackIds = null

        _viewState.value = ViewState.Loading

        val completables = ArrayList<Completable>(3)

        if (needsToken) {
            completables += createToken().flatMapCompletable {
                token = it
                Completable.complete()
            }
        }

        if (needsTracksRecorder) {
            completables += initTracksRecorder()
        }

        // A null or empty trackTypes skips the track request, so trackIds stays null.
        if (trackTypes?.isNotEmpty() == true) {
            completables += requestInquiryTracks().flatMapCompletable {
                trackIds = it
                Completable.complete()
            }
        }

        // concat subscribes to each step only after the previous one completes, and the first
        // error stops the rest. An empty list completes at once, giving CountingDown(null, null).
        // For example, with needsToken false, needsTracksRecorder true and two track types, the
        // recorder wait runs first and then the track requests.
        disposable.add(
            Completable.concat(completables)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        _viewState.value = ViewState.CountingDown(token, trackIds)
                    }

                    override fun onError(e: Throwable) {
                        _viewState.value = ViewState.Failure
                    }
                })
        )
    }

    private fun createToken(): Single<String> {
        Timber.d("RecordingCountdownDialogViewModel.createToken")
        return interactor.createToken()
    }

    // Completes right away if the recorder is already ready, otherwise once the listener reports readiness.
    private fun initTracksRecorder(): Completable = Completable.create { emitter ->
        tracksRecorderStateListener?.let {
            TracksRecorder.unregisterStateListener(it)
        }
        tracksRecorderStateListener = TrackRecorderStateListener(emitter).also {
            TracksRecorder.registerStateListener(it)
        }

        // The listener is registered before init, so a ready event fired during init still reaches
        // the emitter. The isReady check completes at once when the recorder is already ready and
        // then drops the listener.
        TracksRecorder.init(context)
        if (TracksRecorder.isReady()) {
            emitter.onComplete()

            TracksRecorder.unregisterStateListener(tracksRecorderStateListener!!)
            tracksRecorderStateListener = null
        }
    }

    private fun requestInquiryTracks(): Single<Map<InquiryTrackType, Long>> {
        Timber.d("RecordingCountdownDialogViewModel.requestInquiryTracks()")
        val singles = ArrayList<Single<Pair<InquiryTrackType, Long>>>()
        // This is only reached when performAsyncSteps found trackTypes non-empty.
        trackTypes!!.forEach { trackType ->
            singles += requestInquiryTrack(submissionId, snippetId, trackType)
        }

        // zip emits only after every request succeeds, and a single failure fails the whole
        // Single. Results arrive untyped, hence the cast. For types [A, B] the map becomes {A=idA,
        // B=idB}, and a repeated type keeps the last id.
        return Single.zip(singles) { successfulTracks ->
            val trackIdMap = HashMap<InquiryTrackType, Long>(successfulTracks.size)
            successfulTracks.forEach { requestTrackResult ->
                @Suppress("UNCHECKED_CAST")
                val pair = requestTrackResult as Pair<InquiryTrackType, Long>
                trackIdMap[pair.first] = pair.second
            }
            trackIdMap.toMap()
        }.subscribeOn(rxSchedulers.io)
    }

    /**
     * Each id is paired with its track type so the zipped results can be keyed by type.
     */
    private fun requestInquiryTrack(
        submissionId: Long?,
        snippetId: Long?,
        track: InquiryTrackType
    ): Single<Pair<InquiryTrackType, Long>> =
        interactor
            .requestInquiryTrack(submissionId, snippetId, track.toUploadTrackType())
            .map { trackId -> Pair(track, trackId) }

    private class TrackRecorderStateListener(
        private val emitter: CompletableEmitter
    ) : TracksRecorderService.StateListener {
        /**
         * Completes the Completable that created this listener.
         */
        override fun onReadyState() = emitter.onComplete()
    }
}

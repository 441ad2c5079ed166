/*
 * Copies media from a Uri once by running MediaCopierTask on the io scheduler and publishing the
 * outcome as a State through LiveData on the main thread. The first init call starts the copy and
 * later calls do nothing. On success, filePath is set before Complete is posted, so an observer
 * reacting to Complete can read it. The subscription is held in a CompositeDisposable and cleared
 * with the ViewModel.
 */
package com.prirelor.camerakit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MediaCopierViewModel : ViewModel() {

    enum class State {
        Copying,
        Complete,
        Error,
        ErrorUnsupportedFormat;
    }

    /**
     * Once set it is never reset, so a failed copy is not retried by calling init again, even with
     * a different Uri or media type.
     */
    private var initialized = false
    private val disposable = CompositeDisposable()

    /**
     * Starts as Copying so observers see the in-progress state before the task reports.
     */
    private val liveData = MutableLiveData<State>(State.Copying)

    override fun onCleared() {
        super.onCleared()
        // Disposes the running copy subscription so no result reaches liveData after the ViewModel
        // is cleared.
        disposable.clear()
    }

    fun init(
        context: Context,
        fromUri: Uri,
        expectedMediaType: MediaType
    ) {
        if (initialized) {
            return
        } else {
            initialized = true
        }

        // Results are observed on the main thread, which the liveData.value setter requires.
        disposable.add(MediaCopierTask(context = context)
            .execute(fromUri, expectedMediaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<MediaCopierTask.Result>() {
                override fun onSuccess(result: MediaCopierTask.Result) {
                    when (result) {
                        is MediaCopierTask.Result.Success -> {
                            filePath = result.filePath
                            liveData.value = State.Complete
                        }
                        is MediaCopierTask.Result.UnsupportedFileFormat -> {
                            liveData.value = State.ErrorUnsupportedFormat
                        }
                        is MediaCopierTask.Result.Failed -> {
                            liveData.value = State.Error
                        }
                    }
                }

                // Exceptions from the task end in the same Error state as a Failed result.
                override fun onError(e: Throwable) {
                    Timber.e(e, "MediaCopierTask failed")

                    liveData.value = State.Error
                }
            })
        )
    }

    /**
     * Stays null unless the copy returned Success.
     */
    var filePath: String? = null
        private set

    val data: LiveData<State>
        get() = liveData
}

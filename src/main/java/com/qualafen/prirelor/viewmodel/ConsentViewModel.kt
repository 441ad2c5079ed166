/*
 * Drives a consent screen: init stores which mission or panel is involved, rejects any other type,
 * and at once requests a token whose result moves the exposed state from GettingToken to Loaded or
 * GetTokenFailure. markSigned reports a signed agreement, but acts only once init has stored a
 * Mission type. Every Rx subscription goes into one composite that is cleared with the ViewModel,
 * and results are observed on the main thread so LiveData can be set directly.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.db.model.MissionableType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import timber.log.Timber

class ConsentViewModel @Inject constructor(private val interactor: ConsentInteractor) : ViewModel() {

    /**
     * Starts in GettingToken so observers see the loading state before the token request finishes.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.GettingToken)
    private val disposable = CompositeDisposable()

    private var missionableId: Long = 0
    private var missionableType: MissionableType? = null

    val viewState: LiveData<ViewState>
        get() = _viewState

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun init(missionableType: MissionableType, missionableId: Long) {
        this.missionableType = missionableType
        this.missionableId = missionableId

        // Only Mission and Panel pass; any other type throws before a token is requested, though
        // the fields above are already assigned.
        if (missionableType != MissionableType.Mission && missionableType != MissionableType.Panel) {
            throw IllegalArgumentException(String.format("Unsupported missionable: %s", missionableType))
        }

        createToken()
    }

    /**
     * Marks the consent as signed; only done for missions.
     */
    fun markSigned() {
        // Also returns early when init was never called, because missionableType is still null
        // then.
        if (MissionableType.Mission != missionableType) {
            return
        }
        disposable.add(interactor.markAgreementSigned(missionableId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    Timber.d("Marked mission %s consent signed", missionableId)
                }

                // A failure is only logged; the view state is not changed, so the screen is not
                // told.
                override fun onError(e: Throwable) {
                    Timber.e("Failed to mark mission %s consent signed", missionableId)
                }
            })
        )
    }

    private fun createToken() {
        disposable.add(interactor.createToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<String>() {
                // Setting value directly is allowed here because observeOn moved delivery to the
                // main thread.
                override fun onSuccess(token: String) {
                    _viewState.value = ViewState.Loaded(token)
                }

                override fun onError(e: Throwable) {
                    _viewState.value = ViewState.GetTokenFailure
                }
            })
        )
    }

    /**
     * GettingToken is the initial state; the other two are final outcomes of the single token
     * request.
     */
    sealed class ViewState {
        object GettingToken : ViewState()
        object GetTokenFailure : ViewState()
        data class Loaded(val token: String) : ViewState()
    }
}

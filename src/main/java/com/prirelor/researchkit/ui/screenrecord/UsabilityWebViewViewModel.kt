/*
 * Holds the URL the web screen should load as a ViewState, starting at Loading. load either
 * publishes the URL at once, or first fetches an auth token off the main thread. On success it
 * publishes the URL with the token appended, and on failure it publishes Error.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class UsabilityWebViewViewModel @Inject constructor(
  private val interactor: UsabilityWebViewInteractor,
  private val rxSchedulers: RxSchedulers
) : ViewModel() {
  private companion object {
    const val QUERY_PARAM_MAGIC_LINK = "ml"
  }

  private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
  val viewState: LiveData<ViewState>
    get() = _viewState

  private val disposable = CompositeDisposable()

  /**
   * Disposing here stops a pending token request from updating state after the view model is
   * cleared.
   */
  override fun onCleared() {
    super.onCleared()
    disposable.dispose()
  }

  fun load(url: String, requiresAuth: Boolean) {
    when (requiresAuth) {
      true -> disposable.add(
        interactor.authToken
          .subscribeOn(rxSchedulers.io)
          .observeOn(rxSchedulers.main)
          .subscribeWith(object : DisposableSingleObserver<String>() {
            override fun onSuccess(authToken: String) {
              _viewState.value = ViewState.Ready(appendAuth(url, authToken))
            }

            override fun onError(e: Throwable) {
              _viewState.value = ViewState.Error
            }
          })
      )
      false -> _viewState.value = ViewState.Ready(url)
    }
  }

  /**
   * Appends the token as the ml query parameter and keeps existing parameters; for example, /p?a=1
   * with token abc gives /p?a=1&ml=abc.
   */
  private fun appendAuth(url: String, authToken: String): String {
    return Uri.parse(url)
      .buildUpon()
      .appendQueryParameter(QUERY_PARAM_MAGIC_LINK, authToken)
      .toString()
  }

  sealed class ViewState {
    object Loading : ViewState()
    data class Ready(val url: String) : ViewState()
    object Error : ViewState()
  }
}

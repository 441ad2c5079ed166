/*
 * Builds LiveInternetCheckViewModel from a LiveInternetCheckInteractor, a TwilioInternetCheck and
 * RxSchedulers. The three providers are stored at construction and resolved in get(), which
 * forwards them to newInstance and so to the constructor. Each get() therefore also triggers
 * whatever the TwilioInternetCheck provider does, which may be building a fresh check with its own
 * repo and media factories.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.activities.live.service.media.metrics.TwilioInternetCheck;
import com.qualafen.prirelor.viewmodel.LiveInternetCheckInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveInternetCheckViewModel_Factory implements Factory<LiveInternetCheckViewModel> {
  private final Provider<LiveInternetCheckInteractor> interactorProvider;

  private final Provider<TwilioInternetCheck> twilioInternetCheckProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public LiveInternetCheckViewModel_Factory(
      Provider<LiveInternetCheckInteractor> interactorProvider,
      Provider<TwilioInternetCheck> twilioInternetCheckProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.twilioInternetCheckProvider = twilioInternetCheckProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveInternetCheckViewModel get() {
    // The values are resolved interactor, then check, then schedulers. A failure in any of them
    // stops creation before the view model exists.
    return newInstance(interactorProvider.get(), twilioInternetCheckProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveInternetCheckViewModel_Factory create(
      Provider<LiveInternetCheckInteractor> interactorProvider,
      Provider<TwilioInternetCheck> twilioInternetCheckProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveInternetCheckViewModel_Factory(interactorProvider, twilioInternetCheckProvider, rxSchedulersProvider);
  }

  public static LiveInternetCheckViewModel newInstance(LiveInternetCheckInteractor interactor,
      TwilioInternetCheck twilioInternetCheck, RxSchedulers rxSchedulers) {
    return new LiveInternetCheckViewModel(interactor, twilioInternetCheck, rxSchedulers);
  }
}

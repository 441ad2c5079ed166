/*
 * Builds LiveInternetCheckViewModel objects from an interactor, a TwilioInternetCheck and
 * schedulers. get() resolves all three providers in that order and passes them to newInstance,
 * which calls the constructor, so each get() gives a new view model. create() only wraps the
 * providers.
 */
package com.qualafen.prirelor.features.live.pretest;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.features.live.incall.twilio.service.media.metrics.TwilioInternetCheck;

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
    // Each provider is called once per get(). Each view model therefore keeps the interactor,
    // check and schedulers it got here, and a later get() gets fresh objects only if the providers
    // return new ones.
    return newInstance(interactorProvider.get(), twilioInternetCheckProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveInternetCheckViewModel_Factory create(
      Provider<LiveInternetCheckInteractor> interactorProvider,
      Provider<TwilioInternetCheck> twilioInternetCheckProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveInternetCheckViewModel_Factory(interactorProvider, twilioInternetCheckProvider, rxSchedulersProvider);
  }

  /**
   * Takes resolved instances in constructor order, so a caller that builds the view model without
   * a Provider must pass ready objects.
   */
  public static LiveInternetCheckViewModel newInstance(LiveInternetCheckInteractor interactor,
      TwilioInternetCheck twilioInternetCheck, RxSchedulers rxSchedulers) {
    return new LiveInternetCheckViewModel(interactor, twilioInternetCheck, rxSchedulers);
  }
}

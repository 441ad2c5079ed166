/*
 * Creates LiveAVCheckViewModel from a LiveAVCheckInteractor and RxSchedulers. get() resolves both
 * providers at call time and forwards them through newInstance to the constructor. Each call
 * yields a new view model, because the factory itself caches nothing.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAVCheckViewModel_Factory implements Factory<LiveAVCheckViewModel> {
  private final Provider<LiveAVCheckInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public LiveAVCheckViewModel_Factory(Provider<LiveAVCheckInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveAVCheckViewModel get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static LiveAVCheckViewModel_Factory create(
      Provider<LiveAVCheckInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveAVCheckViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static LiveAVCheckViewModel newInstance(LiveAVCheckInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new LiveAVCheckViewModel(interactor, rxSchedulers);
  }
}

/*
 * Supplies LiveAVCheckViewModel instances. Each get() resolves the interactor and RxSchedulers
 * from their providers at call time and builds a new view model through newInstance(). The
 * constructor is private, so create() is the only way to obtain the factory.
 */
package com.qualafen.prirelor.features.live.pretest;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveAVCheckViewModel_Factory implements Factory<LiveAVCheckViewModel> {
  private final Provider<LiveAVCheckInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LiveAVCheckViewModel_Factory(Provider<LiveAVCheckInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveAVCheckViewModel get() {
    // Resolving inside get() rather than at creation means each view model receives whatever the
    // providers return on that call, whether a shared or a fresh object.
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

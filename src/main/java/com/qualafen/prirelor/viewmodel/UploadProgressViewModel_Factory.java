/*
 * Dagger Factory for UploadProgressViewModel: create stores providers for the interactor and the
 * schedulers, and get resolves both on every call and passes them to newInstance, which calls the
 * constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadProgressViewModel_Factory implements Factory<UploadProgressViewModel> {
  private final Provider<UploadProgressInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private UploadProgressViewModel_Factory(Provider<UploadProgressInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * A fresh provider lookup on each call means that sharing of instances is decided by the
   * providers; each new ViewModel also starts its own upload subscription.
   */
  @Override
  public UploadProgressViewModel get() {
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static UploadProgressViewModel_Factory create(
      Provider<UploadProgressInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new UploadProgressViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Direct construction from already resolved values, in constructor order.
   */
  public static UploadProgressViewModel newInstance(UploadProgressInteractor interactor,
      RxSchedulers schedulers) {
    return new UploadProgressViewModel(interactor, schedulers);
  }
}

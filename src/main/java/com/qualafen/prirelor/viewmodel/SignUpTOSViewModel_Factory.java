/*
 * Dagger Factory for SignUpTOSViewModel: create stores providers for the interactor and the
 * schedulers, and get resolves both on every call and passes them to newInstance, which calls the
 * constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpTOSViewModel_Factory implements Factory<SignUpTOSViewModel> {
  private final Provider<SignUpTOSInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private SignUpTOSViewModel_Factory(Provider<SignUpTOSInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * A fresh provider lookup on each call means that sharing of instances is decided by the
   * providers.
   */
  @Override
  public SignUpTOSViewModel get() {
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static SignUpTOSViewModel_Factory create(
      Provider<SignUpTOSInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new SignUpTOSViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Direct construction from already resolved values, in constructor order.
   */
  public static SignUpTOSViewModel newInstance(SignUpTOSInteractor interactor,
      RxSchedulers schedulers) {
    return new SignUpTOSViewModel(interactor, schedulers);
  }
}

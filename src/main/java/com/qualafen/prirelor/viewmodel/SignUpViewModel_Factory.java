/*
 * Dagger Factory for SignUpViewModel: create stores providers for the interactor and the
 * schedulers, and get resolves both on every call and passes them to newInstance, which calls the
 * constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SignUpViewModel_Factory(Provider<SignUpInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * A fresh provider lookup on each call means that sharing of instances is decided by the
   * providers.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SignUpInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SignUpViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Direct construction from already resolved values, in constructor order.
   */
  public static SignUpViewModel newInstance(SignUpInteractor interactor, RxSchedulers schedulers) {
    return new SignUpViewModel(interactor, schedulers);
  }
}

/*
 * Creates ForgotPasswordViewModel instances for Dagger. It resolves the interactor and schedulers
 * from stored providers on every get(), so each call builds a new view model.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private ForgotPasswordViewModel_Factory(Provider<ForgotPasswordInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Providers are resolved at each call, not when the factory is made.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new ForgotPasswordViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordInteractor interactor,
      RxSchedulers schedulers) {
    return new ForgotPasswordViewModel(interactor, schedulers);
  }
}

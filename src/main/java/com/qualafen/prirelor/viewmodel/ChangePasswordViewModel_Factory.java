/*
 * Builds ChangePasswordViewModel for Dagger: create keeps providers for a ChangePasswordInteractor
 * and RxSchedulers, and get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private ChangePasswordViewModel_Factory(Provider<ChangePasswordInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A fresh view model is built per call, from whatever the two providers return at that moment.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new ChangePasswordViewModel_Factory(interactorProvider, schedulersProvider);
  }

  // Builds the view model from already resolved dependencies, without going through providers.
  public static ChangePasswordViewModel newInstance(ChangePasswordInteractor interactor,
      RxSchedulers schedulers) {
    return new ChangePasswordViewModel(interactor, schedulers);
  }
}

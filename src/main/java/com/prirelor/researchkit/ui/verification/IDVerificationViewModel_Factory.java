/*
 * Supplies IDVerificationViewModel objects to Dagger, wired with an interactor and Rx schedulers.
 * Each get pulls both from their providers and passes them to newInstance, which calls the view
 * model constructor, so every call builds a separate view model.
 */
package com.prirelor.researchkit.ui.verification;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IDVerificationViewModel_Factory implements Factory<IDVerificationViewModel> {
  private final Provider<IDVerificationInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private IDVerificationViewModel_Factory(Provider<IDVerificationInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public IDVerificationViewModel get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static IDVerificationViewModel_Factory create(
      Provider<IDVerificationInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new IDVerificationViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Static, so the constructor can be reached with explicit arguments instead of providers.
   */
  public static IDVerificationViewModel newInstance(IDVerificationInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new IDVerificationViewModel(interactor, rxSchedulers);
  }
}

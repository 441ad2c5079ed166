/*
 * Builds InstructionsViewModel instances for Dagger. create() stores providers for the interactor
 * and the Rx schedulers. Each get() asks both providers for a value and passes the two to
 * newInstance(), which calls the view model's constructor.
 */
package com.prirelor.researchkit.ui.activity;

import com.prirelor.core.use.InstructionsInteractor;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstructionsViewModel_Factory implements Factory<InstructionsViewModel> {
  private final Provider<InstructionsInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private InstructionsViewModel_Factory(Provider<InstructionsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public InstructionsViewModel get() {
    // Both providers are queried on every call, so whether instances are shared depends on their
    // bindings, not on this factory.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static InstructionsViewModel_Factory create(
      Provider<InstructionsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new InstructionsViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already in hand, without needing
   * providers.
   */
  public static InstructionsViewModel newInstance(InstructionsInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new InstructionsViewModel(interactor, rxSchedulers);
  }
}

/*
 * A Dagger factory for ConsentViewModel. create stores providers for the consent interactor and
 * the schedulers, and each get resolves both and passes them to newInstance, which calls the view
 * model constructor.
 */
package com.prirelor.researchkit.ui.consent;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<ConsentInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ConsentViewModel_Factory(Provider<ConsentInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ConsentViewModel get() {
    // No instance is cached, so every call builds a separate view model.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<ConsentInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ConsentViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds from already-resolved dependencies in constructor order.
   */
  public static ConsentViewModel newInstance(ConsentInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new ConsentViewModel(interactor, rxSchedulers);
  }
}

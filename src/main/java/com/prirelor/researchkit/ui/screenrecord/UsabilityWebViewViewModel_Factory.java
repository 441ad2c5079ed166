/*
 * Builds UsabilityWebViewViewModel instances for Dagger from two providers, one for the
 * UsabilityWebViewInteractor and one for RxSchedulers. create stores the providers. get pulls a
 * value from each on every call and passes both to newInstance, which runs the constructor.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsabilityWebViewViewModel_Factory implements Factory<UsabilityWebViewViewModel> {
  private final Provider<UsabilityWebViewInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UsabilityWebViewViewModel_Factory(Provider<UsabilityWebViewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UsabilityWebViewViewModel get() {
    // Each call asks both providers again, so view models share an interactor only if its provider
    // is scoped to do so.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static UsabilityWebViewViewModel_Factory create(
      Provider<UsabilityWebViewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UsabilityWebViewViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static UsabilityWebViewViewModel newInstance(UsabilityWebViewInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new UsabilityWebViewViewModel(interactor, rxSchedulers);
  }
}

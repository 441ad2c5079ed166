/*
 * Builds AccessGuardTOSViewModel for Dagger from providers of its AccessGuardTOSInteractor and
 * RxSchedulers. create wraps the providers; get resolves both and passes them to newInstance,
 * which calls the view model's constructor directly.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessGuardTOSViewModel_Factory implements Factory<AccessGuardTOSViewModel> {
  private final Provider<AccessGuardTOSInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private AccessGuardTOSViewModel_Factory(Provider<AccessGuardTOSInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AccessGuardTOSViewModel get() {
    // Every call builds a fresh view model; the interactor and schedulers are whatever their
    // providers return at that moment.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static AccessGuardTOSViewModel_Factory create(
      Provider<AccessGuardTOSInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AccessGuardTOSViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Callable without providers when the dependencies are already at hand.
  public static AccessGuardTOSViewModel newInstance(AccessGuardTOSInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new AccessGuardTOSViewModel(interactor, rxSchedulers);
  }
}

/*
 * Builds AccessGuardViewModel for Dagger. get() takes an interactor from the stored provider and
 * passes it to newInstance, so every call makes a new view model with whatever interactor the
 * provider returns then.
 */
package com.qualafen.prirelor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessGuardViewModel_Factory implements Factory<AccessGuardViewModel> {
  private final Provider<AccessGuardInteractor> interactorProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AccessGuardViewModel_Factory(Provider<AccessGuardInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccessGuardViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static AccessGuardViewModel_Factory create(
      Provider<AccessGuardInteractor> interactorProvider) {
    return new AccessGuardViewModel_Factory(interactorProvider);
  }

  /**
   * Static, so a view model can be built directly when an interactor is already at hand, without a
   * provider.
   */
  public static AccessGuardViewModel newInstance(AccessGuardInteractor interactor) {
    return new AccessGuardViewModel(interactor);
  }
}

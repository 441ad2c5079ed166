/*
 * Builds ClosedMissionsViewModel for Dagger from a ClosedMissionsInteractor, a UserManager and
 * RxSchedulers. create stores one provider for each; get resolves all three in constructor order
 * and passes them to newInstance, which builds the view model.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedMissionsViewModel_Factory implements Factory<ClosedMissionsViewModel> {
  private final Provider<ClosedMissionsInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ClosedMissionsViewModel_Factory(Provider<ClosedMissionsInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ClosedMissionsViewModel get() {
    // All three providers are queried on every call, so each call returns a new view model;
    // argument order matches newInstance: interactor, user manager, schedulers.
    return newInstance(interactorProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static ClosedMissionsViewModel_Factory create(
      Provider<ClosedMissionsInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ClosedMissionsViewModel_Factory(interactorProvider, userManagerProvider, rxSchedulersProvider);
  }

  public static ClosedMissionsViewModel newInstance(ClosedMissionsInteractor interactor,
      UserManager userManager, RxSchedulers rxSchedulers) {
    // Direct constructor call, usable with already resolved dependencies.
    return new ClosedMissionsViewModel(interactor, userManager, rxSchedulers);
  }
}

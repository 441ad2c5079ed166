/*
 * Builds VerifyPhoneViewModel for Dagger from three providers stored by create: an interactor, a
 * UserManager and RxSchedulers. Each get resolves all three in that order and passes the results
 * to newInstance, the only place here that calls the view model's constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<VerifyPhoneInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private VerifyPhoneViewModel_Factory(Provider<VerifyPhoneInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // Nothing is cached, so each call yields a separate view model and a fresh get on each of the
    // three providers.
    return newInstance(interactorProvider.get(), userManagerProvider.get(), schedulersProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(
      Provider<VerifyPhoneInteractor> interactorProvider, Provider<UserManager> userManagerProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new VerifyPhoneViewModel_Factory(interactorProvider, userManagerProvider, schedulersProvider);
  }

  public static VerifyPhoneViewModel newInstance(VerifyPhoneInteractor interactor,
      UserManager userManager, RxSchedulers schedulers) {
    return new VerifyPhoneViewModel(interactor, userManager, schedulers);
  }
}

/*
 * Builds LoginViewModel instances for injection from providers of its interactor, user manager and
 * schedulers.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only create calls this, storing the providers unread.
   */
  private LoginViewModel_Factory(Provider<LoginInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves all three providers and builds a fresh LoginViewModel on every call.
    return newInstance(interactorProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    // Wraps the providers; nothing is resolved until get.
    return new LoginViewModel_Factory(interactorProvider, userManagerProvider, rxSchedulersProvider);
  }

  /**
   * Direct constructor call for already resolved values; parameter order follows the
   * LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(LoginInteractor interactor, UserManager userManager,
      RxSchedulers rxSchedulers) {
    return new LoginViewModel(interactor, userManager, rxSchedulers);
  }
}

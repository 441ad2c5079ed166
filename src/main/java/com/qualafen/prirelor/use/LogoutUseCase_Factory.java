/*
 * Dagger factory for this package's LogoutUseCase, which takes the core LogoutUseCase of the same
 * simple name. The fully qualified type on the first provider keeps the two apart. Each get()
 * resolves the UserManager and RxSchedulers providers but passes the core use-case provider
 * itself, so no core LogoutUseCase is built along with this one.
 */
package com.qualafen.prirelor.use;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<com.prirelor.core.use.LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LogoutUseCase_Factory(Provider<com.prirelor.core.use.LogoutUseCase> logoutUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(logoutUseCaseProvider, userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<com.prirelor.core.use.LogoutUseCase> logoutUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new LogoutUseCase_Factory(logoutUseCaseProvider, userManagerProvider, rxSchedulersProvider);
  }

  /**
   * Takes the core use case as a javax.inject.Provider, so the stored provider field can be handed
   * over unchanged.
   */
  public static LogoutUseCase newInstance(
      javax.inject.Provider<com.prirelor.core.use.LogoutUseCase> logoutUseCaseProvider,
      UserManager userManager, RxSchedulers rxSchedulers) {
    return new LogoutUseCase(logoutUseCaseProvider, userManager, rxSchedulers);
  }
}

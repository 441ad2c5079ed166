/*
 * Supplies LogoutUseCase objects. create stores a Logout provider and an RxSchedulers provider.
 * get resolves only the schedulers and passes the Logout provider through unchanged, so the use
 * case decides when to obtain a Logout instance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.Logout;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Logout> logoutProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LogoutUseCase_Factory(Provider<Logout> logoutProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.logoutProvider = logoutProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Only the schedulers are resolved here. The Logout provider goes into the use case as it is,
    // so building the use case does not create a Logout.
    return newInstance(logoutProvider, rxSchedulersProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<Logout> logoutProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LogoutUseCase_Factory(logoutProvider, rxSchedulersProvider);
  }

  public static LogoutUseCase newInstance(javax.inject.Provider<Logout> logoutProvider,
      RxSchedulers rxSchedulers) {
    return new LogoutUseCase(logoutProvider, rxSchedulers);
  }
}

/*
 * Builds LogoutApolloAdapter objects from stored PrirelorApollo and RxSchedulers providers. The
 * factory comes from create, since its constructor is private. get builds adapters through the
 * providers, and newInstance builds one from instances the caller supplies.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutApolloAdapter_Factory implements Factory<LogoutApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LogoutApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call resolves both providers and returns a distinct adapter; nothing is cached here.
   */
  @Override
  public LogoutApolloAdapter get() {
    return new LogoutApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static LogoutApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LogoutApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link LogoutApolloAdapter#LogoutApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static LogoutApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    // No providers are involved, so the caller's instances are used as given.
    return new LogoutApolloAdapter(apollo, rxSchedulers);
  }
}

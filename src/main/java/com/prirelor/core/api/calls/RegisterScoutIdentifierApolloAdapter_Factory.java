/*
 * Builds RegisterScoutIdentifierApolloAdapter objects for Dagger from two providers, one for the
 * PrirelorApollo client and one for RxSchedulers. create wraps the providers in a factory, get
 * resolves them and builds one adapter per call, and newInstance builds an adapter from ready
 * instances.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterScoutIdentifierApolloAdapter_Factory implements Factory<RegisterScoutIdentifierApolloAdapter> {
  /**
   * Fixed at creation, like rxSchedulersProvider, so the factory cannot be pointed at other
   * providers afterwards.
   */
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RegisterScoutIdentifierApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Every call yields a fresh adapter.
   */
  @Override
  public RegisterScoutIdentifierApolloAdapter get() {
    return new RegisterScoutIdentifierApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static RegisterScoutIdentifierApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RegisterScoutIdentifierApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link RegisterScoutIdentifierApolloAdapter#RegisterScoutIdentifierApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static RegisterScoutIdentifierApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    return new RegisterScoutIdentifierApolloAdapter(apollo, rxSchedulers);
  }
}

/*
 * Produces GetToken objects from a PrirelorApollo provider and an RxSchedulers provider. GetToken
 * is also the type that Login_Factory hands to Login, wrapped in a provider.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetToken_Factory implements Factory<GetToken> {
  /**
   * Read only when get runs, so the client is looked up per GetToken rather than when the factory
   * is made.
   */
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetToken_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Builds a new GetToken on each call, with both providers resolved at that moment.
   */
  @Override
  public GetToken get() {
    return new GetToken(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static GetToken_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetToken_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link GetToken#GetToken(PrirelorApollo, RxSchedulers)}. */
  public static GetToken newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    return new GetToken(apollo, rxSchedulers);
  }
}

/*
 * Produces GetScreenerInstructionsApolloAdapter objects from a PrirelorApollo provider and an
 * RxSchedulers provider. The private constructor leaves create as the way to get a factory, while
 * newInstance builds an adapter directly for code that already holds both dependencies.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScreenerInstructionsApolloAdapter_Factory implements Factory<GetScreenerInstructionsApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  /**
   * Read only inside get and never cached here.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetScreenerInstructionsApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Builds a new adapter on every call, passing arguments in the constructor's order: the client
   * first and the schedulers second.
   */
  @Override
  public GetScreenerInstructionsApolloAdapter get() {
    return new GetScreenerInstructionsApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static GetScreenerInstructionsApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetScreenerInstructionsApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link GetScreenerInstructionsApolloAdapter#GetScreenerInstructionsApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static GetScreenerInstructionsApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    return new GetScreenerInstructionsApolloAdapter(apollo, rxSchedulers);
  }
}

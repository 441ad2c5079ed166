/*
 * Dagger factory that keeps the PrirelorApollo provider and resolves it only when get() runs;
 * create builds the factory from that provider, and newInstance is the single place the GetPayouts
 * constructor is called.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetPayouts on every get(), taking a fresh PrirelorApollo from the provider each time.
 */
public final class GetPayouts_Factory implements Factory<GetPayouts> {
  private final Provider<PrirelorApollo> prirelorApolloProvider;

  public GetPayouts_Factory(Provider<PrirelorApollo> prirelorApolloProvider) {
    this.prirelorApolloProvider = prirelorApolloProvider;
  }

  @Override
  public GetPayouts get() {
    return newInstance(prirelorApolloProvider.get());
  }

  public static GetPayouts_Factory create(Provider<PrirelorApollo> prirelorApolloProvider) {
    return new GetPayouts_Factory(prirelorApolloProvider);
  }

  /**
   * Takes an already resolved PrirelorApollo and does no provider lookup.
   */
  public static GetPayouts newInstance(PrirelorApollo prirelorApollo) {
    return new GetPayouts(prirelorApollo);
  }
}

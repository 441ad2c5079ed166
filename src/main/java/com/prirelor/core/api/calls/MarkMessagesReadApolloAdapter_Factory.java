/*
 * Creates MarkMessagesReadApolloAdapter instances for Dagger by pairing a PrirelorApollo client
 * with RxSchedulers, both taken from providers held in final fields. create is the entry point
 * because the constructor is private.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkMessagesReadApolloAdapter_Factory implements Factory<MarkMessagesReadApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private MarkMessagesReadApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Resolves both providers on every call, so repeated calls yield separate adapters, and what
   * those adapters depend on is set by the bindings.
   */
  @Override
  public MarkMessagesReadApolloAdapter get() {
    return new MarkMessagesReadApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static MarkMessagesReadApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MarkMessagesReadApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link MarkMessagesReadApolloAdapter#MarkMessagesReadApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static MarkMessagesReadApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    // Builds the adapter directly from the given client and schedulers, passed in the same order
    // that get uses.
    return new MarkMessagesReadApolloAdapter(apollo, rxSchedulers);
  }
}

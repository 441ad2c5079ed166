/*
 * Supplies PresignTrackApolloAdapter objects from a PrirelorApollo provider and an RxSchedulers
 * provider. create returns the factory, and get or newInstance produce adapters from it.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresignTrackApolloAdapter_Factory implements Factory<PresignTrackApolloAdapter> {
  /**
   * Read only inside get, so the client is looked up once per adapter rather than when the factory
   * is made.
   */
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private PresignTrackApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Returns a new adapter each time, with the client argument first and the schedulers second,
   * matching the adapter's constructor.
   */
  @Override
  public PresignTrackApolloAdapter get() {
    return new PresignTrackApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static PresignTrackApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PresignTrackApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link PresignTrackApolloAdapter#PresignTrackApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static PresignTrackApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    return new PresignTrackApolloAdapter(apollo, rxSchedulers);
  }
}

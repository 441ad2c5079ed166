/*
 * Builds GetGarsavexStatusForFeedbackApolloAdapter instances for Dagger from two providers, one
 * for the PrirelorApollo client and one for RxSchedulers. The constructor is private, so callers
 * get a factory only through create and then call get whenever they need an adapter.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGarsavexStatusForFeedbackApolloAdapter_Factory implements Factory<GetGarsavexStatusForFeedbackApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetGarsavexStatusForFeedbackApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call asks both providers again and builds a fresh adapter, so whether adapters share a
   * client or schedulers depends on how those providers are bound.
   */
  @Override
  public GetGarsavexStatusForFeedbackApolloAdapter get() {
    return new GetGarsavexStatusForFeedbackApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static GetGarsavexStatusForFeedbackApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetGarsavexStatusForFeedbackApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link GetGarsavexStatusForFeedbackApolloAdapter#GetGarsavexStatusForFeedbackApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static GetGarsavexStatusForFeedbackApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    return new GetGarsavexStatusForFeedbackApolloAdapter(apollo, rxSchedulers);
  }
}

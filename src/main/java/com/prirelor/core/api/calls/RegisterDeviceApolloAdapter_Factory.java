/*
 * Produces RegisterDeviceApolloAdapter objects by combining a PrirelorApollo client and
 * RxSchedulers, each obtained from a stored provider when an adapter is requested. The private
 * constructor means factories come only from create.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterDeviceApolloAdapter_Factory implements Factory<RegisterDeviceApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RegisterDeviceApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Keeps no instance: every call resolves both providers and constructs a new adapter.
   */
  @Override
  public RegisterDeviceApolloAdapter get() {
    return new RegisterDeviceApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static RegisterDeviceApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RegisterDeviceApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link RegisterDeviceApolloAdapter#RegisterDeviceApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static RegisterDeviceApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    // Uses the caller's client and schedulers directly, bypassing any provider binding.
    return new RegisterDeviceApolloAdapter(apollo, rxSchedulers);
  }
}

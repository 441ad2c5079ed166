/*
 * Supplies Login objects from a GetToken provider and a PrirelorApi provider.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Login_Factory implements Factory<Login> {
  /**
   * Kept as a provider because Login receives the provider itself and calls it to obtain a
   * GetToken, rather than receiving a GetToken built in advance.
   */
  private final Provider<GetToken> getTokenProvider;

  private final Provider<PrirelorApi> apiProvider;

  private Login_Factory(Provider<GetToken> getTokenProvider, Provider<PrirelorApi> apiProvider) {
    this.getTokenProvider = getTokenProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Only PrirelorApi is resolved here; the GetToken provider is passed through unresolved.
   */
  @Override
  public Login get() {
    return new Login(getTokenProvider, apiProvider.get());
  }

  public static Login_Factory create(Provider<GetToken> getTokenProvider,
      Provider<PrirelorApi> apiProvider) {
    return new Login_Factory(getTokenProvider, apiProvider);
  }

  /** Proxies {@link Login#Login(javax.inject.Provider, PrirelorApi)}. */
  public static Login newInstance(
      javax.inject.Provider<GetToken> getToken, PrirelorApi api) {
    return new Login(getToken, api);
  }
}

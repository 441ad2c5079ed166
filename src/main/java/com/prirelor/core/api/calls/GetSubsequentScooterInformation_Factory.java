/*
 * Provides GetSubsequentScooterInformation objects, each wrapping a
 * GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter drawn from the stored
 * provider. That adapter type is also what
 * GetSubsequentScooterInformation_GetSubsequentScooterInformationAdapter_Factory builds.
 */
package com.prirelor.core.api.calls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubsequentScooterInformation_Factory implements Factory<GetSubsequentScooterInformation> {
  private final Provider<GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter> apolloAdapterProvider;

  private GetSubsequentScooterInformation_Factory(Provider<GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter> apolloAdapterProvider) {
    this.apolloAdapterProvider = apolloAdapterProvider;
  }

  /**
   * Queries the provider on every call rather than once, so separate results may hold separate
   * adapters, depending on the binding.
   */
  @Override
  public GetSubsequentScooterInformation get() {
    return new GetSubsequentScooterInformation(apolloAdapterProvider.get());
  }

  /**
   * The only public way to obtain this factory, because the constructor is private.
   */
  public static GetSubsequentScooterInformation_Factory create(Provider<GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter> apolloAdapterProvider) {
    return new GetSubsequentScooterInformation_Factory(apolloAdapterProvider);
  }

  /** Proxies {@link GetSubsequentScooterInformation#GetSubsequentScooterInformation(GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter)}. */
  public static GetSubsequentScooterInformation newInstance(GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter apolloAdapter) {
    return new GetSubsequentScooterInformation(apolloAdapter);
  }
}

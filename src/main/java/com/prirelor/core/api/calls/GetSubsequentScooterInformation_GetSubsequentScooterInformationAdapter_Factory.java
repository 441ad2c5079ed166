/*
 * Builds the nested GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter from a
 * PrirelorApollo provider and an RxSchedulers provider. This is the adapter type that
 * GetSubsequentScooterInformation_Factory wraps. The providers are stored at creation and read
 * only when get runs, so building the factory does no work on the client or schedulers.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubsequentScooterInformation_GetSubsequentScooterInformationAdapter_Factory implements Factory<GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetSubsequentScooterInformation_GetSubsequentScooterInformationAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call builds a new adapter, passing the client first and the schedulers second to match
   * its constructor.
   */
  @Override
  public GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter get() {
    return new GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static GetSubsequentScooterInformation_GetSubsequentScooterInformationAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetSubsequentScooterInformation_GetSubsequentScooterInformationAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter#GetSubsequentScooterInformationAdapter(PrirelorApollo, RxSchedulers)}. */
  public static GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter newInstance(PrirelorApollo apollo,
      RxSchedulers rxSchedulers) {
    // Skips the providers entirely, so the caller must pass the exact client and schedulers to
    // use.
    return new GetSubsequentScooterInformation.GetSubsequentScooterInformationAdapter(apollo, rxSchedulers);
  }
}

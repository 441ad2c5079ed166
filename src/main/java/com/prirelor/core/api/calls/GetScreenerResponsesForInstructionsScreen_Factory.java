/*
 * Provides GetScreenerResponsesForInstructionsScreen objects, each built around the PrirelorApi
 * instance returned by the single stored provider. Unlike the adapter factories alongside it, it
 * depends on PrirelorApi rather than PrirelorApollo and takes no RxSchedulers.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScreenerResponsesForInstructionsScreen_Factory implements Factory<GetScreenerResponsesForInstructionsScreen> {
  private final Provider<PrirelorApi> apiProvider;

  private GetScreenerResponsesForInstructionsScreen_Factory(Provider<PrirelorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Calls the provider once per get, so each new instance receives whatever PrirelorApi the
   * binding returns at that time.
   */
  @Override
  public GetScreenerResponsesForInstructionsScreen get() {
    return new GetScreenerResponsesForInstructionsScreen(apiProvider.get());
  }

  public static GetScreenerResponsesForInstructionsScreen_Factory create(Provider<PrirelorApi> apiProvider) {
    return new GetScreenerResponsesForInstructionsScreen_Factory(apiProvider);
  }

  /** Proxies {@link GetScreenerResponsesForInstructionsScreen#GetScreenerResponsesForInstructionsScreen(PrirelorApi)}. */
  public static GetScreenerResponsesForInstructionsScreen newInstance(PrirelorApi api) {
    return new GetScreenerResponsesForInstructionsScreen(api);
  }
}

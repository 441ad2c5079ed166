/*
 * Supplies GetGarsavexStatusForFeedback objects to Dagger. Each one wraps a
 * GetGarsavexStatusForFeedbackApolloAdapter taken from the stored provider, which is the same
 * adapter type that GetGarsavexStatusForFeedbackApolloAdapter_Factory produces.
 */
package com.prirelor.core.api.calls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGarsavexStatusForFeedback_Factory implements Factory<GetGarsavexStatusForFeedback> {
  private final Provider<GetGarsavexStatusForFeedbackApolloAdapter> apolloAdapterProvider;

  private GetGarsavexStatusForFeedback_Factory(Provider<GetGarsavexStatusForFeedbackApolloAdapter> apolloAdapterProvider) {
    this.apolloAdapterProvider = apolloAdapterProvider;
  }

  /**
   * The provider is resolved on every call, not when the factory is built, so each result gets
   * whatever adapter the binding hands out at that moment.
   */
  @Override
  public GetGarsavexStatusForFeedback get() {
    return new GetGarsavexStatusForFeedback(apolloAdapterProvider.get());
  }

  public static GetGarsavexStatusForFeedback_Factory create(Provider<GetGarsavexStatusForFeedbackApolloAdapter> apolloAdapterProvider) {
    return new GetGarsavexStatusForFeedback_Factory(apolloAdapterProvider);
  }

  /** Proxies {@link GetGarsavexStatusForFeedback#GetGarsavexStatusForFeedback(GetGarsavexStatusForFeedbackApolloAdapter)}. */
  public static GetGarsavexStatusForFeedback newInstance(GetGarsavexStatusForFeedbackApolloAdapter apolloAdapter) {
    return new GetGarsavexStatusForFeedback(apolloAdapter);
  }
}

/*
 * Supplies RejectPanelAssignment objects, each wrapping a RejectPanelAssignmentApolloAdapter from
 * the stored provider.
 */
package com.prirelor.core.api.calls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RejectPanelAssignment_Factory implements Factory<RejectPanelAssignment> {
  private final Provider<RejectPanelAssignmentApolloAdapter> apolloAdapterProvider;

  private RejectPanelAssignment_Factory(Provider<RejectPanelAssignmentApolloAdapter> apolloAdapterProvider) {
    this.apolloAdapterProvider = apolloAdapterProvider;
  }

  /**
   * Resolves the adapter provider per call, so a new RejectPanelAssignment is built each time
   * around whatever adapter the binding returns.
   */
  @Override
  public RejectPanelAssignment get() {
    return new RejectPanelAssignment(apolloAdapterProvider.get());
  }

  /**
   * The private constructor makes this the factory's only public entry point.
   */
  public static RejectPanelAssignment_Factory create(Provider<RejectPanelAssignmentApolloAdapter> apolloAdapterProvider) {
    return new RejectPanelAssignment_Factory(apolloAdapterProvider);
  }

  /** Proxies {@link RejectPanelAssignment#RejectPanelAssignment(RejectPanelAssignmentApolloAdapter)}. */
  public static RejectPanelAssignment newInstance(RejectPanelAssignmentApolloAdapter apolloAdapter) {
    return new RejectPanelAssignment(apolloAdapter);
  }
}

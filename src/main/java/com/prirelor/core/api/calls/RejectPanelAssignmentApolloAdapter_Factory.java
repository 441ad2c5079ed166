/*
 * Creates RejectPanelAssignmentApolloAdapter objects from a PrirelorApollo provider and an
 * RxSchedulers provider. RejectPanelAssignment_Factory takes a provider of this adapter type and
 * wraps each adapter in a RejectPanelAssignment.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RejectPanelAssignmentApolloAdapter_Factory implements Factory<RejectPanelAssignmentApolloAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RejectPanelAssignmentApolloAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Both providers are resolved on every call and a new adapter is returned, so adapters share a
   * client or schedulers only if those bindings hand out the same instance.
   */
  @Override
  public RejectPanelAssignmentApolloAdapter get() {
    return new RejectPanelAssignmentApolloAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static RejectPanelAssignmentApolloAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RejectPanelAssignmentApolloAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link RejectPanelAssignmentApolloAdapter#RejectPanelAssignmentApolloAdapter(PrirelorApollo, RxSchedulers)}. */
  public static RejectPanelAssignmentApolloAdapter newInstance(PrirelorApollo apollo, RxSchedulers rxSchedulers) {
    // Builds the adapter directly from the values given.
    return new RejectPanelAssignmentApolloAdapter(apollo, rxSchedulers);
  }
}

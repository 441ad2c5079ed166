/*
 * Sets the xtConnectMetrics field of an XTCoachmarkActivity. create wraps a provider. Each
 * injectMembers call asks that provider for a value and passes it to the static
 * injectXtConnectMetrics, which assigns the field directly.
 */
package com.qualafen.prirelor.activities;

import com.qualafen.prirelor.utilities.XTConnectMetrics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class XTCoachmarkActivity_MembersInjector implements MembersInjector<XTCoachmarkActivity> {
  private final Provider<XTConnectMetrics> xtConnectMetricsProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private XTCoachmarkActivity_MembersInjector(Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    this.xtConnectMetricsProvider = xtConnectMetricsProvider;
  }

  @Override
  public void injectMembers(XTCoachmarkActivity instance) {
    injectXtConnectMetrics(instance, xtConnectMetricsProvider.get());
  }

  public static MembersInjector<XTCoachmarkActivity> create(
      Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    return new XTCoachmarkActivity_MembersInjector(xtConnectMetricsProvider);
  }

  public static void injectXtConnectMetrics(XTCoachmarkActivity instance,
      XTConnectMetrics xtConnectMetrics) {
    instance.xtConnectMetrics = xtConnectMetrics;
  }
}

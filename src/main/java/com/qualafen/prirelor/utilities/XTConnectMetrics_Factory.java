/*
 * Dagger factory for XTConnectMetrics: create wraps a Logger provider, and each get call takes a
 * Logger from it and builds a new XTConnectMetrics through newInstance.
 */
package com.qualafen.prirelor.utilities;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XTConnectMetrics_Factory implements Factory<XTConnectMetrics> {
  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private XTConnectMetrics_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public XTConnectMetrics get() {
    return newInstance(loggerProvider.get());
  }

  public static XTConnectMetrics_Factory create(Provider<Logger> loggerProvider) {
    return new XTConnectMetrics_Factory(loggerProvider);
  }

  /**
   * Lets callers that already hold a Logger build the object without a provider.
   */
  public static XTConnectMetrics newInstance(Logger logger) {
    return new XTConnectMetrics(logger);
  }
}

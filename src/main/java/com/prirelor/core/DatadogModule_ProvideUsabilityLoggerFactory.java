/*
 * Hands out the usability Logger on demand: get() and the static provideUsabilityLogger both ask
 * the DatadogModule again each time, and create() only stores the module.
 */
package com.prirelor.core;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideUsabilityLoggerFactory implements Factory<Logger> {
  private final DatadogModule module;

  private DatadogModule_ProvideUsabilityLoggerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideUsabilityLogger(module);
  }

  public static DatadogModule_ProvideUsabilityLoggerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideUsabilityLoggerFactory(module);
  }

  public static Logger provideUsabilityLogger(DatadogModule instance) {
    // A null from the module throws here instead of reaching the class that injects the logger.
    return Preconditions.checkNotNullFromProvides(instance.provideUsabilityLogger());
  }
}

/*
 * Dagger factory that hands out the Logger from the module's provideUploaderLogger method.
 */
package com.prirelor.core;

import com.datadog.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideUploaderLoggerFactory implements Factory<Logger> {
  private final DatadogModule module;

  private DatadogModule_ProvideUploaderLoggerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideUploaderLogger(module);
  }

  public static DatadogModule_ProvideUploaderLoggerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideUploaderLoggerFactory(module);
  }

  public static Logger provideUploaderLogger(DatadogModule instance) {
    // No caching here: each get calls the module again, and a null return throws rather than being
    // passed on to injection.
    return Preconditions.checkNotNullFromProvides(instance.provideUploaderLogger());
  }
}

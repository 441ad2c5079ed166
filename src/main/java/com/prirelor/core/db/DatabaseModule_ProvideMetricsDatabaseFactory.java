/*
 * Supplies MetricsDatabase to Dagger by taking a Context from its provider and calling
 * DatabaseModule.provideMetricsDatabase, which creates the database under the file name
 * metrics.db.
 */
package com.prirelor.core.db;

import android.content.Context;
import com.prirelor.core.metrics.db.MetricsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMetricsDatabaseFactory implements Factory<MetricsDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideMetricsDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsDatabase get() {
    // Every call builds through the module again; the single instance promised by @Singleton
    // depends on the component caching the result, not on this class.
    return provideMetricsDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideMetricsDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideMetricsDatabaseFactory(module, contextProvider);
  }

  public static MetricsDatabase provideMetricsDatabase(DatabaseModule instance, Context context) {
    // A null database is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsDatabase(context));
  }
}

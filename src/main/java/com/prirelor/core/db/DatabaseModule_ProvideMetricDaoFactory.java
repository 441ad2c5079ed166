/*
 * Dagger factory for MetricDao, which comes from the separate MetricsDatabase rather than
 * PrirelorDatabase: get() fetches that database from its provider and calls
 * DatabaseModule.provideMetricDao.
 */
package com.prirelor.core.db;

import com.prirelor.core.metrics.db.MetricDao;
import com.prirelor.core.metrics.db.MetricsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMetricDaoFactory implements Factory<MetricDao> {
  private final DatabaseModule module;

  private final Provider<MetricsDatabase> databaseProvider;

  private DatabaseModule_ProvideMetricDaoFactory(DatabaseModule module, Provider<MetricsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MetricDao get() {
    // Each call asks the provider again; whether the same database instance returns depends on
    // that provider's scope.
    return provideMetricDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMetricDaoFactory create(DatabaseModule module, Provider<MetricsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMetricDaoFactory(module, databaseProvider);
  }

  public static MetricDao provideMetricDao(DatabaseModule instance, MetricsDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricDao(database));
  }
}

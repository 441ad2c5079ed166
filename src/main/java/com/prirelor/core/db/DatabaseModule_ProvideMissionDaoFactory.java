/*
 * Dagger factory for MissionDao; it keeps the module and a PrirelorDatabase provider and, on each
 * get(), passes the provided database to DatabaseModule.provideMissionDao.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMissionDaoFactory implements Factory<MissionDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideMissionDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MissionDao get() {
    return provideMissionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMissionDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    // create only stores its arguments, and neither is used until get() runs.
    return new DatabaseModule_ProvideMissionDaoFactory(module, databaseProvider);
  }

  public static MissionDao provideMissionDao(DatabaseModule instance, PrirelorDatabase database) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMissionDao(database));
  }
}

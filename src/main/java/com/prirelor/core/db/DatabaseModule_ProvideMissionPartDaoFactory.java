/*
 * Provides MissionPartDao by resolving the PrirelorDatabase provider inside get() and delegating
 * to DatabaseModule.provideMissionPartDao, so the database is looked up at injection time rather
 * than when the factory is made.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMissionPartDaoFactory implements Factory<MissionPartDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideMissionPartDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MissionPartDao get() {
    return provideMissionPartDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMissionPartDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMissionPartDaoFactory(module, databaseProvider);
  }

  /**
   * The static form lets a caller that already holds the module and database get the DAO directly,
   * with the same null check.
   */
  public static MissionPartDao provideMissionPartDao(DatabaseModule instance, PrirelorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMissionPartDao(database));
  }
}

/*
 * Dagger factory that yields LivePreCallChecklistDao by handing the PrirelorDatabase from its
 * provider to DatabaseModule.provideLivePreCallChecklistDao on each get().
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLivePreCallChecklistDaoFactory implements Factory<LivePreCallChecklistDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  /**
   * Both fields are set once here and the factory keeps no other state, so one instance can serve
   * any number of get() calls.
   */
  private DatabaseModule_ProvideLivePreCallChecklistDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LivePreCallChecklistDao get() {
    return provideLivePreCallChecklistDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLivePreCallChecklistDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLivePreCallChecklistDaoFactory(module, databaseProvider);
  }

  public static LivePreCallChecklistDao provideLivePreCallChecklistDao(DatabaseModule instance, PrirelorDatabase database) {
    // checkNotNullFromProvides turns a null DAO into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePreCallChecklistDao(database));
  }
}

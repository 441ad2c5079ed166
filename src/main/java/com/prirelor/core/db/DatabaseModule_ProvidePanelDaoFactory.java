/*
 * Dagger factory for PanelDao that passes the database from its provider to
 * DatabaseModule.providePanelDao whenever get() runs.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePanelDaoFactory implements Factory<PanelDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  /**
   * Reached only through create, which keeps the module and provider for later get() calls.
   */
  private DatabaseModule_ProvidePanelDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PanelDao get() {
    return providePanelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePanelDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePanelDaoFactory(module, databaseProvider);
  }

  public static PanelDao providePanelDao(DatabaseModule instance, PrirelorDatabase database) {
    // A null DAO stops here with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePanelDao(database));
  }
}

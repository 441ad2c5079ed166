/*
 * Dagger factory for ScreenerDao: each get() takes the PrirelorDatabase from its provider and asks
 * DatabaseModule.provideScreenerDao for the DAO.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideScreenerDaoFactory implements Factory<ScreenerDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideScreenerDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreenerDao get() {
    // Nothing is cached here, so repeated calls ask the module again.
    return provideScreenerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideScreenerDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideScreenerDaoFactory(module, databaseProvider);
  }

  public static ScreenerDao provideScreenerDao(DatabaseModule instance, PrirelorDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection sites never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenerDao(database));
  }
}

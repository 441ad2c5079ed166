/*
 * Builds SessionDao for injection by handing the provided PrirelorDatabase to
 * DatabaseModule.provideSessionDao on every get().
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSessionDaoFactory implements Factory<SessionDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideSessionDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SessionDao get() {
    return provideSessionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSessionDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    // The private constructor leaves create as the only way to make this factory, and it only
    // stores its two arguments.
    return new DatabaseModule_ProvideSessionDaoFactory(module, databaseProvider);
  }

  public static SessionDao provideSessionDao(DatabaseModule instance, PrirelorDatabase database) {
    // A null DAO fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDao(database));
  }
}

/*
 * Dagger factory for SnippetDao, delegating each get() to DatabaseModule.provideSnippetDao with
 * the database its provider returns.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSnippetDaoFactory implements Factory<SnippetDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideSnippetDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SnippetDao get() {
    // The provider is read on each call, not in the constructor, so creating the factory does not
    // touch the database.
    return provideSnippetDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSnippetDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSnippetDaoFactory(module, databaseProvider);
  }

  public static SnippetDao provideSnippetDao(DatabaseModule instance, PrirelorDatabase database) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSnippetDao(database));
  }
}

/*
 * Supplies UploadDao by passing the PrirelorDatabase from its provider to
 * DatabaseModule.provideUploadDao each time get() is called.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideUploadDaoFactory implements Factory<UploadDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideUploadDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UploadDao get() {
    return provideUploadDao(module, databaseProvider.get());
  }

  /**
   * Used to build the factory, since the constructor is private; both arguments are kept for
   * get().
   */
  public static DatabaseModule_ProvideUploadDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUploadDaoFactory(module, databaseProvider);
  }

  public static UploadDao provideUploadDao(DatabaseModule instance, PrirelorDatabase database) {
    // Rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDao(database));
  }
}

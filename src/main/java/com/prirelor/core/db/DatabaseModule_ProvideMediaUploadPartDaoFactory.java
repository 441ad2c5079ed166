/*
 * Produces MediaUploadPartDao for injection: get() resolves the database provider and delegates to
 * DatabaseModule.provideMediaUploadPartDao.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMediaUploadPartDaoFactory implements Factory<MediaUploadPartDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideMediaUploadPartDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaUploadPartDao get() {
    return provideMediaUploadPartDao(module, databaseProvider.get());
  }

  /**
   * The entry point for building the factory, since the private constructor stops direct
   * construction.
   */
  public static DatabaseModule_ProvideMediaUploadPartDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMediaUploadPartDaoFactory(module, databaseProvider);
  }

  /**
   * Callable without a factory instance, and like get() it rejects a null DAO with a
   * NullPointerException.
   */
  public static MediaUploadPartDao provideMediaUploadPartDao(DatabaseModule instance, PrirelorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUploadPartDao(database));
  }
}

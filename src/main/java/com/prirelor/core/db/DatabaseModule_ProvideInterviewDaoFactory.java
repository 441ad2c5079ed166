/*
 * Supplies InterviewDao to Dagger by reading the database from databaseProvider on every get() and
 * calling DatabaseModule.provideInterviewDao with it; nothing is cached in this class.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideInterviewDaoFactory implements Factory<InterviewDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideInterviewDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InterviewDao get() {
    // The database provider is asked again on each call, and its own scope decides whether the
    // same database comes back.
    return provideInterviewDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideInterviewDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideInterviewDaoFactory(module, databaseProvider);
  }

  public static InterviewDao provideInterviewDao(DatabaseModule instance, PrirelorDatabase database) {
    // A null DAO fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewDao(database));
  }
}

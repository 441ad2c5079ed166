/*
 * Dagger factory for InquiryEventDao: get() takes the PrirelorDatabase from its provider and
 * passes it, with the module, to DatabaseModule.provideInquiryEventDao.
 */
package com.prirelor.core.db;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideInquiryEventDaoFactory implements Factory<InquiryEventDao> {
  private final DatabaseModule module;

  private final Provider<PrirelorDatabase> databaseProvider;

  private DatabaseModule_ProvideInquiryEventDaoFactory(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InquiryEventDao get() {
    return provideInquiryEventDao(module, databaseProvider.get());
  }

  /**
   * Only create can build it, since the constructor is private; it stores the module and provider
   * without calling either.
   */
  public static DatabaseModule_ProvideInquiryEventDaoFactory create(DatabaseModule module, Provider<PrirelorDatabase> databaseProvider) {
    return new DatabaseModule_ProvideInquiryEventDaoFactory(module, databaseProvider);
  }

  public static InquiryEventDao provideInquiryEventDao(DatabaseModule instance, PrirelorDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInquiryEventDao(database));
  }
}

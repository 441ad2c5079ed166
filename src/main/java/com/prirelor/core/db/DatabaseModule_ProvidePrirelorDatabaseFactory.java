/*
 * Supplies PrirelorDatabase by taking a Context from its provider and calling
 * DatabaseModule.providePrirelorDatabase, which builds the Room database with destructive fallback
 * and main-thread queries allowed.
 */
package com.prirelor.core.db;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePrirelorDatabaseFactory implements Factory<PrirelorDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidePrirelorDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrirelorDatabase get() {
    // Calling get() directly builds a new database through the module each time; the singleton
    // comes only from the component's caching.
    return providePrirelorDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePrirelorDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePrirelorDatabaseFactory(module, contextProvider);
  }

  public static PrirelorDatabase providePrirelorDatabase(DatabaseModule instance, Context context) {
    // A null database is rejected.
    return Preconditions.checkNotNullFromProvides(instance.providePrirelorDatabase(context));
  }
}

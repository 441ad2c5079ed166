/*
 * Returns a new GetClosedPanelsUseCase from each get call after asking both providers for their
 * current values.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GetClosedPanelsUseCase from the whole PrirelorDatabase, not from a single DAO, plus
 * RxSchedulers.
 */
public final class GetClosedPanelsUseCase_Factory implements Factory<GetClosedPanelsUseCase> {
  private final Provider<PrirelorDatabase> dbProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetClosedPanelsUseCase_Factory(Provider<PrirelorDatabase> dbProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.dbProvider = dbProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetClosedPanelsUseCase get() {
    // dbProvider is consulted on each get, not when the factory is built, so a factory can exist
    // before the database provider is able to supply a value.
    return newInstance(dbProvider.get(), rxSchedulersProvider.get());
  }

  public static GetClosedPanelsUseCase_Factory create(Provider<PrirelorDatabase> dbProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetClosedPanelsUseCase_Factory(dbProvider, rxSchedulersProvider);
  }

  /**
   * Takes the database and schedulers already resolved; get relies on this method to perform the
   * construction.
   */
  public static GetClosedPanelsUseCase newInstance(PrirelorDatabase db, RxSchedulers rxSchedulers) {
    return new GetClosedPanelsUseCase(db, rxSchedulers);
  }
}

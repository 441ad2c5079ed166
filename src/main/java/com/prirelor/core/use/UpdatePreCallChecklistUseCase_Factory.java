/*
 * Builds UpdatePreCallChecklistUseCase objects for dependency injection from two providers, one
 * for the checklist DAO and one for the Rx schedulers. create wraps the providers in a factory.
 * get resolves both providers on each call and hands the results to newInstance. newInstance calls
 * the constructor directly, so it can also be used when no providers are involved.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.LivePreCallChecklistDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePreCallChecklistUseCase_Factory implements Factory<UpdatePreCallChecklistUseCase> {
  private final Provider<LivePreCallChecklistDao> preCallChecklistDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdatePreCallChecklistUseCase_Factory(
      Provider<LivePreCallChecklistDao> preCallChecklistDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.preCallChecklistDaoProvider = preCallChecklistDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UpdatePreCallChecklistUseCase get() {
    // A fresh use case is built on each call; nothing is cached in the factory.
    return newInstance(preCallChecklistDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static UpdatePreCallChecklistUseCase_Factory create(
      Provider<LivePreCallChecklistDao> preCallChecklistDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdatePreCallChecklistUseCase_Factory(preCallChecklistDaoProvider, rxSchedulersProvider);
  }

  public static UpdatePreCallChecklistUseCase newInstance(
      LivePreCallChecklistDao preCallChecklistDao, RxSchedulers rxSchedulers) {
    return new UpdatePreCallChecklistUseCase(preCallChecklistDao, rxSchedulers);
  }
}

/*
 * Dagger factory that builds a SaveSessionUseCase from a SessionDao and RxSchedulers, resolving
 * both providers on each get call.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.SessionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSessionUseCase_Factory implements Factory<SaveSessionUseCase> {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SaveSessionUseCase_Factory(
      Provider<SessionDao> sessionDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Both dependencies are resolved eagerly, so a failure in either provider surfaces here rather
   * than later inside the use case.
   */
  @Override
  public SaveSessionUseCase get() {
    return new SaveSessionUseCase(sessionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static SaveSessionUseCase_Factory create(
      Provider<SessionDao> sessionDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SaveSessionUseCase_Factory(sessionDaoProvider, rxSchedulersProvider);
  }

  /**
   * Direct constructor path for callers that already hold the DAO and the schedulers.
   */
  public static SaveSessionUseCase newInstance(SessionDao sessionDao, RxSchedulers rxSchedulers) {
    return new SaveSessionUseCase(sessionDao, rxSchedulers);
  }
}

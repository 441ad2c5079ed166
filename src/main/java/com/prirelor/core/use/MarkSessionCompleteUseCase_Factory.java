/*
 * Creates MarkSessionCompleteUseCase for Dagger from a session DAO and the schedulers holder.
 * create stores the two providers, and get pulls a value from each and forwards them to
 * newInstance. Only newInstance calls the constructor, so a changed constructor signature needs
 * matching edits here.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.SessionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkSessionCompleteUseCase_Factory implements Factory<MarkSessionCompleteUseCase> {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private MarkSessionCompleteUseCase_Factory(Provider<SessionDao> sessionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MarkSessionCompleteUseCase get() {
    return newInstance(sessionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static MarkSessionCompleteUseCase_Factory create(Provider<SessionDao> sessionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MarkSessionCompleteUseCase_Factory(sessionDaoProvider, rxSchedulersProvider);
  }

  // Usable without a factory, for example in tests, by passing concrete DAO and schedulers values.
  public static MarkSessionCompleteUseCase newInstance(SessionDao sessionDao,
      RxSchedulers rxSchedulers) {
    return new MarkSessionCompleteUseCase(sessionDao, rxSchedulers);
  }
}

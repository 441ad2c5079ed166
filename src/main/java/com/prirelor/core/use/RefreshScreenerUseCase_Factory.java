/*
 * Supplies RefreshScreenerUseCase to Dagger from a screener DAO, a session DAO, a screener API
 * call and the schedulers. On each get, the two DAOs and the schedulers are resolved into values.
 * The API call stays a provider, so the use case obtains GetScreener itself. newInstance is the
 * only constructor call and fixes the order: screener DAO, session DAO, API-call provider,
 * schedulers.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetScreener;
import com.prirelor.core.db.ScreenerDao;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshScreenerUseCase_Factory implements Factory<RefreshScreenerUseCase> {
  private final Provider<ScreenerDao> screenerDaoProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<GetScreener> getScreenerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RefreshScreenerUseCase_Factory(Provider<ScreenerDao> screenerDaoProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<GetScreener> getScreenerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.screenerDaoProvider = screenerDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.getScreenerProvider = getScreenerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RefreshScreenerUseCase get() {
    // Adding a dependency means editing the fields, the constructor, create, this call and
    // newInstance together, keeping one argument order throughout.
    return newInstance(screenerDaoProvider.get(), sessionDaoProvider.get(), getScreenerProvider, rxSchedulersProvider.get());
  }

  public static RefreshScreenerUseCase_Factory create(Provider<ScreenerDao> screenerDaoProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<GetScreener> getScreenerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RefreshScreenerUseCase_Factory(screenerDaoProvider, sessionDaoProvider, getScreenerProvider, rxSchedulersProvider);
  }

  public static RefreshScreenerUseCase newInstance(ScreenerDao screenerDao, SessionDao sessionDao,
      javax.inject.Provider<GetScreener> getScreenerProvider, RxSchedulers rxSchedulers) {
    return new RefreshScreenerUseCase(screenerDao, sessionDao, getScreenerProvider, rxSchedulers);
  }
}

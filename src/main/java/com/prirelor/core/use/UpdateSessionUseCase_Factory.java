/*
 * Supplies UpdateSessionUseCase instances to the injection graph: create stores a session DAO
 * provider and a schedulers provider, and each get call resolves both and passes them through
 * newInstance to the constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.SessionDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSessionUseCase_Factory implements Factory<UpdateSessionUseCase> {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdateSessionUseCase_Factory(Provider<SessionDao> sessionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UpdateSessionUseCase get() {
    return newInstance(sessionDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static UpdateSessionUseCase_Factory create(Provider<SessionDao> sessionDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdateSessionUseCase_Factory(sessionDaoProvider, rxSchedulersProvider);
  }

  /**
   * Static entry point that takes ready-made dependencies; get uses it, and it can be called
   * directly without providers.
   */
  public static UpdateSessionUseCase newInstance(SessionDao sessionDao,
      RxSchedulers rxSchedulers) {
    return new UpdateSessionUseCase(sessionDao, rxSchedulers);
  }
}

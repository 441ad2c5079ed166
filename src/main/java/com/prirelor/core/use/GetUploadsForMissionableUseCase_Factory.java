/*
 * Supplies GetUploadsForMissionableUseCase objects. Unlike the single-DAO factories in this
 * package, this one needs both a SessionDao and an UploadDao, along with RxSchedulers. create
 * stores the three providers, and get resolves all of them and builds the use case through
 * newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUploadsForMissionableUseCase_Factory implements Factory<GetUploadsForMissionableUseCase> {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetUploadsForMissionableUseCase_Factory(Provider<SessionDao> sessionDaoProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetUploadsForMissionableUseCase get() {
    // All three providers are resolved eagerly, in the order session DAO, upload DAO, schedulers.
    // That order matches the constructor's parameter list.
    return newInstance(sessionDaoProvider.get(), uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetUploadsForMissionableUseCase_Factory create(
      Provider<SessionDao> sessionDaoProvider, Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetUploadsForMissionableUseCase_Factory(sessionDaoProvider, uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case directly from ready instances. The session DAO comes before the upload
   * DAO, as the constructor expects.
   */
  public static GetUploadsForMissionableUseCase newInstance(SessionDao sessionDao,
      UploadDao uploadDao, RxSchedulers rxSchedulers) {
    return new GetUploadsForMissionableUseCase(sessionDao, uploadDao, rxSchedulers);
  }
}

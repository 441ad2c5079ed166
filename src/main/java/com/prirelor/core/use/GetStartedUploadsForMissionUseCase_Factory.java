/*
 * Supplies GetStartedUploadsForMissionUseCase objects. create keeps providers for an UploadDao and
 * RxSchedulers. get resolves them and passes the results in constructor order to newInstance,
 * which builds the use case.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadsForMissionUseCase_Factory implements Factory<GetStartedUploadsForMissionUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadsForMissionUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadsForMissionUseCase get() {
    // Resolution happens here rather than in create, so no DAO or schedulers are requested until a
    // use case is actually asked for.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadsForMissionUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadsForMissionUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetStartedUploadsForMissionUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadsForMissionUseCase(uploadDao, rxSchedulers);
  }
}

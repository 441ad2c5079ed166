/*
 * Hands Dagger a new GetFailedUploadsForMissionUseCase per get call, built from an UploadDao and
 * RxSchedulers that it pulls from stored providers at that moment.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFailedUploadsForMissionUseCase_Factory implements Factory<GetFailedUploadsForMissionUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetFailedUploadsForMissionUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetFailedUploadsForMissionUseCase get() {
    // Nothing is cached between calls, so two get calls give two separate use case objects even if
    // the providers return the same DAO.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetFailedUploadsForMissionUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetFailedUploadsForMissionUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Performs the actual construction for get and can also be called with hand-built dependencies.
   */
  public static GetFailedUploadsForMissionUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetFailedUploadsForMissionUseCase(uploadDao, rxSchedulers);
  }
}

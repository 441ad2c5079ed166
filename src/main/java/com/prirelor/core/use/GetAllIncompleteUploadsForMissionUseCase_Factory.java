/*
 * Supplies GetAllIncompleteUploadsForMissionUseCase instances to Dagger. create stores an
 * UploadDao provider and an RxSchedulers provider. Each get call resolves both and passes them to
 * newInstance, which calls the use case constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllIncompleteUploadsForMissionUseCase_Factory implements Factory<GetAllIncompleteUploadsForMissionUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetAllIncompleteUploadsForMissionUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetAllIncompleteUploadsForMissionUseCase get() {
    // Both providers are queried on every call, so each get returns a new use case. Whether the
    // DAO and schedulers are shared between use cases depends on how those providers are scoped.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetAllIncompleteUploadsForMissionUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetAllIncompleteUploadsForMissionUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetAllIncompleteUploadsForMissionUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetAllIncompleteUploadsForMissionUseCase(uploadDao, rxSchedulers);
  }
}

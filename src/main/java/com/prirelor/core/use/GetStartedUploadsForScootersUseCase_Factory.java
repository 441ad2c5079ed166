/*
 * Supplies GetStartedUploadsForScootersUseCase objects. The factory holds an UploadDao provider
 * and an RxSchedulers provider. get resolves both on each call and builds the use case through
 * newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadsForScootersUseCase_Factory implements Factory<GetStartedUploadsForScootersUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadsForScootersUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadsForScootersUseCase get() {
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadsForScootersUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadsForScootersUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Calling this directly skips the providers entirely. The caller must then pass the
   * already-built UploadDao and RxSchedulers itself.
   */
  public static GetStartedUploadsForScootersUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadsForScootersUseCase(uploadDao, rxSchedulers);
  }
}

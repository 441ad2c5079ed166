/*
 * Supplies GetStartedUploadsForScrootersUseCase objects. Two providers, one for an UploadDao and
 * one for RxSchedulers, are captured by create. They are resolved on every get call, and
 * newInstance builds the use case from them.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadsForScrootersUseCase_Factory implements Factory<GetStartedUploadsForScrootersUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadsForScrootersUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadsForScrootersUseCase get() {
    // Each call returns a fresh use case. The factory itself keeps no reference to the objects it
    // builds.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadsForScrootersUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadsForScrootersUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetStartedUploadsForScrootersUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadsForScrootersUseCase(uploadDao, rxSchedulers);
  }
}

/*
 * Supplies GetStartedUploadsForScreenersUseCase objects. create records the UploadDao and
 * RxSchedulers providers. Each get call resolves both providers and constructs the use case via
 * newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadsForScreenersUseCase_Factory implements Factory<GetStartedUploadsForScreenersUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadsForScreenersUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadsForScreenersUseCase get() {
    // The DAO is resolved first, then the schedulers. The results go to the constructor in that
    // same order, matching newInstance's parameters.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadsForScreenersUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadsForScreenersUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetStartedUploadsForScreenersUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadsForScreenersUseCase(uploadDao, rxSchedulers);
  }
}

/*
 * Supplies GetStartedUploadCountForScootersUseCase objects. create captures providers for an
 * UploadDao and RxSchedulers. Each get call resolves both providers and passes the results to
 * newInstance, which calls the use case constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadCountForScootersUseCase_Factory implements Factory<GetStartedUploadCountForScootersUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadCountForScootersUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadCountForScootersUseCase get() {
    // Both providers are resolved on every call, so each returned use case is a new object. It is
    // built from whatever DAO and schedulers the providers return at that moment.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadCountForScootersUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadCountForScootersUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetStartedUploadCountForScootersUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadCountForScootersUseCase(uploadDao, rxSchedulers);
  }
}

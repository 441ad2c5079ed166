/*
 * Supplies GetStartedUploadCountForScreenersUseCase objects. create stores an UploadDao provider
 * and an RxSchedulers provider. get resolves the two and builds the use case through newInstance,
 * which callers can also use directly with ready instances.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStartedUploadCountForScreenersUseCase_Factory implements Factory<GetStartedUploadCountForScreenersUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetStartedUploadCountForScreenersUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetStartedUploadCountForScreenersUseCase get() {
    // A new use case object comes back on each call. Whether the DAO and schedulers inside it are
    // shared between calls depends only on what the two providers return.
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetStartedUploadCountForScreenersUseCase_Factory create(
      Provider<UploadDao> uploadDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetStartedUploadCountForScreenersUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  public static GetStartedUploadCountForScreenersUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetStartedUploadCountForScreenersUseCase(uploadDao, rxSchedulers);
  }
}

/*
 * Creates GetLastUploadUseCase objects from an UploadDao and RxSchedulers, both read from
 * providers that create stores and get queries on each call.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastUploadUseCase_Factory implements Factory<GetLastUploadUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetLastUploadUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetLastUploadUseCase get() {
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Obtaining the factory does not touch the providers, so building it does not trigger DAO or
   * scheduler construction.
   */
  public static GetLastUploadUseCase_Factory create(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetLastUploadUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies; get delegates here.
   */
  public static GetLastUploadUseCase newInstance(UploadDao uploadDao, RxSchedulers rxSchedulers) {
    return new GetLastUploadUseCase(uploadDao, rxSchedulers);
  }
}

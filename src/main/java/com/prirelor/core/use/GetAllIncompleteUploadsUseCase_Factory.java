/*
 * Builds GetAllIncompleteUploadsUseCase objects for Dagger from an UploadDao and RxSchedulers held
 * as providers, which are resolved only when get runs, not when the factory is made.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllIncompleteUploadsUseCase_Factory implements Factory<GetAllIncompleteUploadsUseCase> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetAllIncompleteUploadsUseCase_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetAllIncompleteUploadsUseCase get() {
    return newInstance(uploadDaoProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * This is the only way to obtain this factory, because its constructor is private. It keeps the
   * provider references without calling them.
   */
  public static GetAllIncompleteUploadsUseCase_Factory create(Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetAllIncompleteUploadsUseCase_Factory(uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping the providers; get delegates here.
   */
  public static GetAllIncompleteUploadsUseCase newInstance(UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    return new GetAllIncompleteUploadsUseCase(uploadDao, rxSchedulers);
  }
}

/*
 * Creates GetAllSnippetsUseCase objects from a SnippetDao and RxSchedulers, each taken from its
 * own provider at the moment get is called.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.SnippetDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllSnippetsUseCase_Factory implements Factory<GetAllSnippetsUseCase> {
  private final Provider<SnippetDao> snippetDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetAllSnippetsUseCase_Factory(Provider<SnippetDao> snippetDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.snippetDaoProvider = snippetDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetAllSnippetsUseCase get() {
    // Each call gives a fresh use case, while the DAO and schedulers come back from their
    // providers as those providers decide, possibly as the same shared objects.
    return newInstance(snippetDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static GetAllSnippetsUseCase_Factory create(Provider<SnippetDao> snippetDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetAllSnippetsUseCase_Factory(snippetDaoProvider, rxSchedulersProvider);
  }

  /**
   * Callable without a factory instance, taking the two dependencies directly.
   */
  public static GetAllSnippetsUseCase newInstance(SnippetDao snippetDao, RxSchedulers rxSchedulers) {
    return new GetAllSnippetsUseCase(snippetDao, rxSchedulers);
  }
}

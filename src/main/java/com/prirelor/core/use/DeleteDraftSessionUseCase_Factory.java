/*
 * Creates DeleteDraftSessionUseCase objects from four providers: NextApiCancelSnippet, SessionDao,
 * UploadDao and RxSchedulers. create stores them, and get resolves all four in that order and
 * passes the results to newInstance. newInstance calls the constructor, so the use case receives
 * concrete instances and no provider.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.NextApiCancelSnippet;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteDraftSessionUseCase_Factory implements Factory<DeleteDraftSessionUseCase> {
  /**
   * This provider is resolved on every get rather than forwarded, so each new use case is tied to
   * whatever instance the binding returns at that moment.
   */
  private final Provider<NextApiCancelSnippet> nextApiCancelSnippetProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private DeleteDraftSessionUseCase_Factory(
      Provider<NextApiCancelSnippet> nextApiCancelSnippetProvider,
      Provider<SessionDao> sessionDaoProvider,
      Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.nextApiCancelSnippetProvider = nextApiCancelSnippetProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DeleteDraftSessionUseCase get() {
    // No state is kept between calls, and each call yields a separate use case object.
    return newInstance(
        nextApiCancelSnippetProvider.get(),
        sessionDaoProvider.get(),
        uploadDaoProvider.get(),
        rxSchedulersProvider.get());
  }

  public static DeleteDraftSessionUseCase_Factory create(
      Provider<NextApiCancelSnippet> nextApiCancelSnippetProvider,
      Provider<SessionDao> sessionDaoProvider,
      Provider<UploadDao> uploadDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DeleteDraftSessionUseCase_Factory(
        nextApiCancelSnippetProvider, sessionDaoProvider, uploadDaoProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link DeleteDraftSessionUseCase#DeleteDraftSessionUseCase(NextApiCancelSnippet,
   * SessionDao, UploadDao, RxSchedulers)}.
   */
  public static DeleteDraftSessionUseCase newInstance(
      NextApiCancelSnippet nextApiCancelSnippet,
      SessionDao sessionDao,
      UploadDao uploadDao,
      RxSchedulers rxSchedulers) {
    // Also usable directly, for instance when the caller already holds the four dependencies and
    // needs no providers.
    return new DeleteDraftSessionUseCase(
        nextApiCancelSnippet, sessionDao, uploadDao, rxSchedulers);
  }
}

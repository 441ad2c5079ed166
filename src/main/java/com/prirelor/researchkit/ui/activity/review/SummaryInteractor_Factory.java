/*
 * A Dagger factory that builds a SummaryInteractor from four providers: snippet lookup, comment
 * sending, the user manager and the Rx schedulers. Instances come only from create, which stores
 * the providers. Each get call asks every provider for a value and passes them to newInstance.
 */
package com.prirelor.researchkit.ui.activity.review;

import com.prirelor.core.use.GetSnippetUseCase;
import com.prirelor.core.use.SendCommentUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryInteractor_Factory implements Factory<SummaryInteractor> {
  private final Provider<GetSnippetUseCase> getSnippetUseCaseProvider;

  private final Provider<SendCommentUseCase> sendCommentUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so the only way to obtain a factory is the static create method.
   */
  private SummaryInteractor_Factory(Provider<GetSnippetUseCase> getSnippetUseCaseProvider,
      Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.getSnippetUseCaseProvider = getSnippetUseCaseProvider;
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SummaryInteractor get() {
    // Providers are resolved on each call, so each get builds a new SummaryInteractor. The
    // argument order must match the SummaryInteractor constructor.
    return newInstance(getSnippetUseCaseProvider.get(), sendCommentUseCaseProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static SummaryInteractor_Factory create(
      Provider<GetSnippetUseCase> getSnippetUseCaseProvider,
      Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SummaryInteractor_Factory(getSnippetUseCaseProvider, sendCommentUseCaseProvider, userManagerProvider, rxSchedulersProvider);
  }

  /**
   * Builds an interactor from values the caller already holds, without going through the
   * providers.
   */
  public static SummaryInteractor newInstance(GetSnippetUseCase getSnippetUseCase,
      SendCommentUseCase sendCommentUseCase, UserManager userManager,
      RxSchedulers rxSchedulers) {
    return new SummaryInteractor(getSnippetUseCase, sendCommentUseCase, userManager, rxSchedulers);
  }
}

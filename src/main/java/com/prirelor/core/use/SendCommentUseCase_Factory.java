/*
 * Dagger factory for SendCommentUseCase: it holds providers for CreateComment and RxSchedulers
 * and, on each get, resolves both and constructs a new use case.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.CreateComment;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendCommentUseCase_Factory implements Factory<SendCommentUseCase> {
  private final Provider<CreateComment> createCommentProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SendCommentUseCase_Factory(
      Provider<CreateComment> createCommentProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.createCommentProvider = createCommentProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * CreateComment is resolved up front here, unlike the message factory, which passes its call
   * provider through.
   */
  @Override
  public SendCommentUseCase get() {
    return new SendCommentUseCase(createCommentProvider.get(), rxSchedulersProvider.get());
  }

  public static SendCommentUseCase_Factory create(
      Provider<CreateComment> createCommentProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SendCommentUseCase_Factory(createCommentProvider, rxSchedulersProvider);
  }

  /**
   * Direct constructor path that takes resolved instances, not providers.
   */
  public static SendCommentUseCase newInstance(
      CreateComment createComment, RxSchedulers rxSchedulers) {
    return new SendCommentUseCase(createComment, rxSchedulers);
  }
}

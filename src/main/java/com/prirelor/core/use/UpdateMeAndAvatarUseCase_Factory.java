/*
 * Dagger factory for UpdateMeAndAvatarUseCase, which is built on two other use cases from this
 * package, UpdateMeUseCase and UpdateAvatarUseCase. Both are handed over as providers, so this
 * factory does not build either of them; the schedulers are the only dependency resolved in get.
 */
package com.prirelor.core.use;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMeAndAvatarUseCase_Factory implements Factory<UpdateMeAndAvatarUseCase> {
  private final Provider<UpdateMeUseCase> updateMeUseCaseProvider;

  private final Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdateMeAndAvatarUseCase_Factory(
      Provider<UpdateMeUseCase> updateMeUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.updateMeUseCaseProvider = updateMeUseCaseProvider;
    this.updateAvatarUseCaseProvider = updateAvatarUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Builds a new composite use case per call; each one receives the same two provider objects, and
   * what those return on each get is up to them.
   */
  @Override
  public UpdateMeAndAvatarUseCase get() {
    return new UpdateMeAndAvatarUseCase(
        updateMeUseCaseProvider, updateAvatarUseCaseProvider, rxSchedulersProvider.get());
  }

  public static UpdateMeAndAvatarUseCase_Factory create(
      Provider<UpdateMeUseCase> updateMeUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdateMeAndAvatarUseCase_Factory(
        updateMeUseCaseProvider, updateAvatarUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Lets callers supply their own providers for the two inner use cases.
   */
  public static UpdateMeAndAvatarUseCase newInstance(
      javax.inject.Provider<UpdateMeUseCase> updateMeUseCaseProvider,
      javax.inject.Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      RxSchedulers rxSchedulers) {
    return new UpdateMeAndAvatarUseCase(
        updateMeUseCaseProvider, updateAvatarUseCaseProvider, rxSchedulers);
  }
}

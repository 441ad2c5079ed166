/*
 * Dagger factory for SaveMeAndAvatarUseCase. create() stores four providers. Each get() resolves
 * UserManager, SyncManager and RxSchedulers into instances but forwards the
 * UpdateMeAndAvatarUseCase provider itself, so constructing the save use case does not construct
 * the update use case. newInstance keeps the constructor's argument order: user manager, sync
 * manager, update provider, schedulers.
 */
package com.qualafen.prirelor.use;

import com.prirelor.core.sync.SyncManager;
import com.prirelor.core.use.UpdateMeAndAvatarUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveMeAndAvatarUseCase_Factory implements Factory<SaveMeAndAvatarUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<UpdateMeAndAvatarUseCase> updateMeAndAvatarUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so instances come only from create().
   */
  private SaveMeAndAvatarUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<UpdateMeAndAvatarUseCase> updateMeAndAvatarUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.updateMeAndAvatarUseCaseProvider = updateMeAndAvatarUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SaveMeAndAvatarUseCase get() {
    // The third argument is the provider, not its value; passing
    // updateMeAndAvatarUseCaseProvider.get() would not match newInstance's javax.inject.Provider
    // parameter.
    return newInstance(userManagerProvider.get(), syncManagerProvider.get(), updateMeAndAvatarUseCaseProvider, rxSchedulersProvider.get());
  }

  public static SaveMeAndAvatarUseCase_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<UpdateMeAndAvatarUseCase> updateMeAndAvatarUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SaveMeAndAvatarUseCase_Factory(userManagerProvider, syncManagerProvider, updateMeAndAvatarUseCaseProvider, rxSchedulersProvider);
  }

  public static SaveMeAndAvatarUseCase newInstance(UserManager userManager,
      SyncManager syncManager,
      javax.inject.Provider<UpdateMeAndAvatarUseCase> updateMeAndAvatarUseCaseProvider,
      RxSchedulers rxSchedulers) {
    return new SaveMeAndAvatarUseCase(userManager, syncManager, updateMeAndAvatarUseCaseProvider, rxSchedulers);
  }
}

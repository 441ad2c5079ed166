/*
 * Dagger factory for SaveMeUseCase, shaped like the avatar variant but built around
 * UpdateMeUseCase. Each get() resolves the UserManager, SyncManager and RxSchedulers providers
 * into instances and forwards the UpdateMeUseCase provider unresolved, so no UpdateMeUseCase is
 * built along with the SaveMeUseCase.
 */
package com.qualafen.prirelor.use;

import com.prirelor.core.sync.SyncManager;
import com.prirelor.core.use.UpdateMeUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveMeUseCase_Factory implements Factory<SaveMeUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<UpdateMeUseCase> updateMeUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private; create() is the only way to obtain a factory.
   */
  private SaveMeUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<UpdateMeUseCase> updateMeUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.updateMeUseCaseProvider = updateMeUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SaveMeUseCase get() {
    // Argument order must follow newInstance: user manager, sync manager, update provider,
    // schedulers. The provider goes in without get().
    return newInstance(userManagerProvider.get(), syncManagerProvider.get(), updateMeUseCaseProvider, rxSchedulersProvider.get());
  }

  public static SaveMeUseCase_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<UpdateMeUseCase> updateMeUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SaveMeUseCase_Factory(userManagerProvider, syncManagerProvider, updateMeUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Accepts javax.inject.Provider, a type the stored dagger.internal.Provider field can be passed
   * as.
   */
  public static SaveMeUseCase newInstance(UserManager userManager, SyncManager syncManager,
      javax.inject.Provider<UpdateMeUseCase> updateMeUseCaseProvider, RxSchedulers rxSchedulers) {
    return new SaveMeUseCase(userManager, syncManager, updateMeUseCaseProvider, rxSchedulers);
  }
}

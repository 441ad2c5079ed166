/*
 * Builds AccessGuardInteractor for Dagger from a UserManager and a SyncManager supplied by
 * providers. create stores the two providers; each get call pulls a value from both and hands them
 * to newInstance, which calls the constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.sync.SyncManager;
import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessGuardInteractor_Factory implements Factory<AccessGuardInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private AccessGuardInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public AccessGuardInteractor get() {
    // Providers are queried per call, so a new interactor is built each time; whether dependencies
    // are shared depends on their own bindings.
    return newInstance(userManagerProvider.get(), syncManagerProvider.get());
  }

  public static AccessGuardInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new AccessGuardInteractor_Factory(userManagerProvider, syncManagerProvider);
  }

  public static AccessGuardInteractor newInstance(UserManager userManager,
      SyncManager syncManager) {
    return new AccessGuardInteractor(userManager, syncManager);
  }
}

/*
 * Injects HomeActivity's members: the base UserManager first, through
 * BaseActivity_MembersInjector's static setter, then this activity's own SyncManager. Each call
 * fetches new values from the two providers.
 */
package com.qualafen.prirelor.activities;

import com.prirelor.core.sync.SyncManager;
import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private HomeActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base field goes through the parent's static setter, so the logic for it is not repeated
    // here.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  public static MembersInjector<HomeActivity> create(Provider<UserManager> userManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new HomeActivity_MembersInjector(userManagerProvider, syncManagerProvider);
  }

  /**
   * This is public and static so other code can set the field directly without building an
   * injector.
   */
  public static void injectSyncManager(HomeActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}

/*
 * Sets the injected fields of a LiveRoomActivityV2. injectMembers pulls a UserManager and a
 * DailySession from their providers. It passes the UserManager to BaseActivity_MembersInjector for
 * the inherited field and assigns the DailySession to sessionManager. The static
 * injectSessionManager can set that one field without an instance of this class.
 */
package com.qualafen.prirelor.features.live.incall.daily;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.activities.BaseActivity_MembersInjector;
import com.qualafen.prirelor.features.live.incall.daily.session.DailySession;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveRoomActivityV2_MembersInjector implements MembersInjector<LiveRoomActivityV2> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DailySession> sessionManagerProvider;

  private LiveRoomActivityV2_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DailySession> sessionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(LiveRoomActivityV2 instance) {
    // The inherited BaseActivity field is filled before the subclass field, and each call fetches
    // fresh values from both providers.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<LiveRoomActivityV2> create(
      Provider<UserManager> userManagerProvider, Provider<DailySession> sessionManagerProvider) {
    return new LiveRoomActivityV2_MembersInjector(userManagerProvider, sessionManagerProvider);
  }

  public static void injectSessionManager(LiveRoomActivityV2 instance,
      DailySession sessionManager) {
    // Direct assignment requires sessionManager to be visible within this package, so it must not
    // be made private.
    instance.sessionManager = sessionManager;
  }
}

/*
 * Fills the injectable fields of LiveRoomActivityV2 from two providers: the user manager goes
 * through the base activity's injector, and the coordinator field is set directly. Each
 * injectMembers call asks both providers for an instance, so the providers' own scoping decides
 * whether activities share them.
 */
package com.qualafen.prirelor.features.live.incall.twilio;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.activities.BaseActivity_MembersInjector;
import com.qualafen.prirelor.features.live.incall.twilio.coordinator.LiveRoomCoordinatorV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivityV2_MembersInjector implements MembersInjector<LiveRoomActivityV2> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LiveRoomCoordinatorV2> coordinatorProvider;

  public LiveRoomActivityV2_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<LiveRoomCoordinatorV2> coordinatorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<LiveRoomActivityV2> create(
      Provider<UserManager> userManagerProvider,
      Provider<LiveRoomCoordinatorV2> coordinatorProvider) {
    return new LiveRoomActivityV2_MembersInjector(userManagerProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivityV2 instance) {
    // Base-class members are injected before the subclass's own field, following the class
    // hierarchy.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(LiveRoomActivityV2 instance,
      LiveRoomCoordinatorV2 coordinator) {
    // Writes the field directly with no null check, so a null coordinator is stored as is.
    instance.coordinator = coordinator;
  }
}

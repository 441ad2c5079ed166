/*
 * Fills the userManager field of a LiveDetailInvitedFragmentV2 from a Provider<UserManager>.
 * injectMembers asks the provider for a UserManager on every call and writes it straight into the
 * field. The field therefore cannot be private, and it holds nothing until injection has run.
 */
package com.qualafen.prirelor.activities.live.fragments;

import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailInvitedFragmentV2_MembersInjector implements MembersInjector<LiveDetailInvitedFragmentV2> {
  private final Provider<UserManager> userManagerProvider;

  public LiveDetailInvitedFragmentV2_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LiveDetailInvitedFragmentV2> create(
      Provider<UserManager> userManagerProvider) {
    return new LiveDetailInvitedFragmentV2_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LiveDetailInvitedFragmentV2 instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LiveDetailInvitedFragmentV2 instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}

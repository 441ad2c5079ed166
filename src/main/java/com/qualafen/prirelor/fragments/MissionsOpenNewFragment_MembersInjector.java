/*
 * Fills the userManager field of an existing MissionsOpenNewFragment from a stored provider.
 * injectMembers fetches a UserManager and hands it to injectUserManager, which assigns the field
 * directly.
 */
package com.qualafen.prirelor.fragments;

import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionsOpenNewFragment_MembersInjector implements MembersInjector<MissionsOpenNewFragment> {
  private final Provider<UserManager> userManagerProvider;

  public MissionsOpenNewFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MissionsOpenNewFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new MissionsOpenNewFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MissionsOpenNewFragment instance) {
    // Calls the provider on every injection, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(MissionsOpenNewFragment instance, UserManager userManager) {
    // Writes the field directly, so userManager must stay visible to this package. A null instance
    // throws NullPointerException here.
    instance.userManager = userManager;
  }
}

/*
 * Fills SplashActivity's userManager field for Dagger. create wraps a provider. injectMembers
 * takes a UserManager from that provider and passes it to the static injectUserManager, which
 * writes the field directly, so the field must be reachable from this package.
 */
package com.qualafen.prirelor.activities;

import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserManager> userManagerProvider;

  private SplashActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() runs on every injection, so any sharing of instances is up to the provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<SplashActivity> create(Provider<UserManager> userManagerProvider) {
    return new SplashActivity_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

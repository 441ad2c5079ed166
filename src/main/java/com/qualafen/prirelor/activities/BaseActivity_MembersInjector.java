/*
 * Injects BaseActivity's members: injectMembers asks the provider for a UserManager and writes it
 * into the activity's userManager field.
 */
package com.qualafen.prirelor.activities;

import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  private BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again on each injection, so its binding's scope decides whether
    // activities share one instance.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BaseActivity> create(Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector(userManagerProvider);
  }

  /**
   * This is static so the injectors of subclasses can set the base field before setting their own.
   */
  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

/*
 * Sets the userManager field of a BaseFragment from a UserManager provider. create() builds the
 * injector around the provider. injectMembers asks the provider on each call and stores the result
 * through the static injectUserManager. Subclass injectors reuse that static method for the same
 * field.
 */
package com.qualafen.prirelor.fragments;

import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills BaseFragment's UserManager field; subclass injectors call injectUserManager for it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserManager> userManagerProvider;

  // Private, so instances come only from create().
  private BaseFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Asks the provider on every injection, so each fragment gets whatever it yields at that
    // moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BaseFragment> create(Provider<UserManager> userManagerProvider) {
    return new BaseFragment_MembersInjector(userManagerProvider);
  }

  // A plain field assignment; a later call replaces the earlier value.
  public static void injectUserManager(BaseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

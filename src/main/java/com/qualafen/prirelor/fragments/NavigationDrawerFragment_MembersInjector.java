/*
 * Fills a NavigationDrawerFragment's injected fields. injectMembers takes the user manager and an
 * Actions value from their providers on every call, setting userManager through
 * BaseFragment_MembersInjector and actions directly. Only create can build an instance, because
 * the constructor is private.
 */
package com.qualafen.prirelor.fragments;

import com.prirelor.core.actions.Actions;
import com.prirelor.core.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Actions> actionsProvider;

  private NavigationDrawerFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Actions> actionsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectActions(instance, actionsProvider.get());
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<UserManager> userManagerProvider, Provider<Actions> actionsProvider) {
    return new NavigationDrawerFragment_MembersInjector(userManagerProvider, actionsProvider);
  }

  // This assigns the field directly, so NavigationDrawerFragment must keep it visible to this
  // package.
  public static void injectActions(NavigationDrawerFragment instance, Actions actions) {
    instance.actions = actions;
  }
}

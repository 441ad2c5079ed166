/*
 * Builds LogoutHelper for the dependency graph: create keeps the UserManager provider, and get
 * pulls a UserManager and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so each get makes a new helper that registers its own observer.
 */
package com.qualafen.prirelor.application;

import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  private final Provider<UserManager> userManagerProvider;

  private LogoutHelper_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogoutHelper get() {
    return newInstance(userManagerProvider.get());
  }

  public static LogoutHelper_Factory create(Provider<UserManager> userManagerProvider) {
    return new LogoutHelper_Factory(userManagerProvider);
  }

  public static LogoutHelper newInstance(UserManager userManager) {
    return new LogoutHelper(userManager);
  }
}

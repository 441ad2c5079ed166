/*
 * Serves injection of ExploreBannerDelegate through get(), and direct construction through
 * newInstance.
 */
package com.qualafen.prirelor.utilities;

import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an ExploreBannerDelegate with the user manager resolved on each get().
 */
public final class ExploreBannerDelegate_Factory implements Factory<ExploreBannerDelegate> {
  private final Provider<UserManager> userManagerProvider;

  private ExploreBannerDelegate_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExploreBannerDelegate get() {
    // A new delegate on every get(). The delegate holds only the user manager, so separate
    // instances behave alike.
    return newInstance(userManagerProvider.get());
  }

  public static ExploreBannerDelegate_Factory create(Provider<UserManager> userManagerProvider) {
    return new ExploreBannerDelegate_Factory(userManagerProvider);
  }

  /**
   * Static, so code that holds a UserManager can build a delegate without a factory.
   */
  public static ExploreBannerDelegate newInstance(UserManager userManager) {
    return new ExploreBannerDelegate(userManager);
  }
}

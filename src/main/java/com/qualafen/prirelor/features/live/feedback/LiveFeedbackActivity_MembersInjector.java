/*
 * Fills the injected fields of a LiveFeedbackActivity. injectMembers takes one UserManager from
 * each of two providers, hands the first to BaseActivity's injector, and stores the second in the
 * activity's own userManager field.
 */
package com.qualafen.prirelor.features.live.feedback;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveFeedbackActivity_MembersInjector implements MembersInjector<LiveFeedbackActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserManager> userManagerProvider2;

  private LiveFeedbackActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<UserManager> userManagerProvider2) {
    this.userManagerProvider = userManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  public static MembersInjector<LiveFeedbackActivity> create(
      Provider<UserManager> userManagerProvider, Provider<UserManager> userManagerProvider2) {
    return new LiveFeedbackActivity_MembersInjector(userManagerProvider, userManagerProvider2);
  }

  @Override
  public void injectMembers(LiveFeedbackActivity instance) {
    // The base-class field is set before the subclass field, and each comes from its own get()
    // call, so an unscoped binding may yield two separate instances.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * This is static so a caller can set the field directly, and it writes the argument without any
   * check.
   */
  public static void injectUserManager(LiveFeedbackActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

/*
 * Builds a PushManager from a UserManager and a NotificationManager through AppModule's provider
 * method. The static create is the only way to construct it. Each get() resolves both providers
 * and delegates to the static providePushManager, which rejects a null result.
 */
package com.qualafen.prirelor.modules;

import android.app.NotificationManager;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.push.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final AppModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private AppModule_ProvidePushManagerFactory(AppModule module,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PushManager get() {
    // Java's left-to-right argument order resolves UserManager before NotificationManager on every
    // call, and this factory caches neither.
    return providePushManager(module, userManagerProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvidePushManagerFactory create(AppModule module,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidePushManagerFactory(module, userManagerProvider, notificationManagerProvider);
  }

  public static PushManager providePushManager(AppModule instance, UserManager userManager,
      NotificationManager notificationManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(userManager, notificationManager));
  }
}

/*
 * Supplies NotificationManager by asking AppModule for the system service, using the context its
 * provider yields. Nothing is cached, so each get() repeats the lookup.
 */
package com.qualafen.prirelor.modules;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideNotificationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance, Context context) {
    // A null from the module becomes an immediate NullPointerException, though the module's own
    // cast already throws when the service is missing.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}

/*
 * Turns AppModule's BatteryManager provider method into a Factory. The static create stores the
 * module and the Context provider, and each get() resolves the Context and delegates to the static
 * provideBatteryManager.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;
import android.os.BatteryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideBatteryManagerFactory implements Factory<BatteryManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideBatteryManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryManager get() {
    return provideBatteryManager(module, contextProvider.get());
  }

  /**
   * Calls no provider; the Context is resolved only in get().
   */
  public static AppModule_ProvideBatteryManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBatteryManagerFactory(module, contextProvider);
  }

  public static BatteryManager provideBatteryManager(AppModule instance, Context context) {
    // Null results are rejected with NullPointerException, so an injected BatteryManager reference
    // is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryManager(context));
  }
}

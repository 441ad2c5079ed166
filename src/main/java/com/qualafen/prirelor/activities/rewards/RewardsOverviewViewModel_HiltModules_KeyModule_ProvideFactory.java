/*
 * Exposes the view model's key string as a Factory<String>. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result. create always returns one
 * shared instance that lives in a nested holder class. The JVM initialises that holder lazily the
 * first time create runs.
 */
package com.qualafen.prirelor.activities.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardsOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RewardsOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: class loading initialises the singleton on first access, and no locking is
     * needed.
     */
    private static final RewardsOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers RewardsOverviewViewModel with Dagger in two matching ways. BindsModule puts the view
 * model into a map of ViewModel keyed by string, and KeyModule adds the same fully qualified name
 * to a set of strings. Because the two strings are identical, a name taken from the set can be
 * used to find the binding in the map.
 */
package com.qualafen.prirelor.activities.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardsOverviewViewModel_HiltModules {
  /**
   * Not instantiable; only the nested modules are used.
   */
  private RewardsOverviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Dagger supplies the abstract binds method itself, so this module is never instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.activities.rewards.RewardsOverviewViewModel")
    public abstract ViewModel binds(RewardsOverviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.rewards.RewardsOverviewViewModel";
    }
  }
}

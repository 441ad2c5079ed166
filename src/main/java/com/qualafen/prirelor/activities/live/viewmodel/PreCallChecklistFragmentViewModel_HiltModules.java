/*
 * Registers PreCallChecklistFragmentViewModel with Dagger multibindings under its fully qualified
 * class name. BindsModule puts the instance into a map of ViewModel keyed by that name, and
 * KeyModule adds the same name to a set of strings.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreCallChecklistFragmentViewModel_HiltModules {
  private PreCallChecklistFragmentViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is the same string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.activities.live.viewmodel.PreCallChecklistFragmentViewModel")
    public abstract ViewModel binds(PreCallChecklistFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.live.viewmodel.PreCallChecklistFragmentViewModel";
    }
  }
}

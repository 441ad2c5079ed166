/*
 * Makes MissionsViewModel2 available to Hilt's view model factory: one module binds it into the
 * ViewModel map and the other adds its class to the key set, both under the same lazy class key.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register MissionsViewModel2.
 */
public final class MissionsViewModel2_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated; Dagger only
   * reads their annotated methods.
   */
  private MissionsViewModel2_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MissionsViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissionsViewModel2 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MissionsViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MissionHybridHandOffViewModel with Hilt's view-model factory through two maps keyed
 * lazily by the class. KeyModule puts the class into the key set. BindsModule maps the same key to
 * the instance Dagger builds.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register MissionHybridHandOffViewModel.
 */
public final class MissionHybridHandOffViewModel_HiltModules {
  private MissionHybridHandOffViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MissionHybridHandOffViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MissionHybridHandOffViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MissionHybridHandOffViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself is unused. Only the key's presence in the set matters.
      return true;
    }
  }
}

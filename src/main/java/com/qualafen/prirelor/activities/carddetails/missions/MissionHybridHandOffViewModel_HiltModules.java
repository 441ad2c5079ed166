package com.qualafen.prirelor.activities.carddetails.missions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
    @StringKey("com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel")
    public abstract ViewModel binds(MissionHybridHandOffViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel";
    }
  }
}

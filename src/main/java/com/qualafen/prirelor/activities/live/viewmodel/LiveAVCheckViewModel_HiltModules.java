/*
 * Registers LiveAVCheckViewModel with Hilt's ViewModel support. BindsModule places the instance
 * into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds the same name
 * to a set of strings.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveAVCheckViewModel_HiltModules {
  private LiveAVCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule.provide returns, so renaming or moving the
     * class requires both to change.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.activities.live.viewmodel.LiveAVCheckViewModel")
    public abstract ViewModel binds(LiveAVCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.live.viewmodel.LiveAVCheckViewModel";
    }
  }
}

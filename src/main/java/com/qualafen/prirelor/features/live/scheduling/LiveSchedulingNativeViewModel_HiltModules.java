/*
 * Registers LiveSchedulingNativeViewModel with Hilt's view model lookup. The class-keyed ViewModel
 * map gets the injected instance through BindsModule, and the key set gets a marker entry through
 * KeyModule.
 */
package com.qualafen.prirelor.features.live.scheduling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds LiveSchedulingNativeViewModel to the Hilt view model maps.
 */
public final class LiveSchedulingNativeViewModel_HiltModules {
  private LiveSchedulingNativeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model in the map of ViewModel instances, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveSchedulingNativeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveSchedulingNativeViewModel viewModel);
  }

  /**
   * Static provider and private constructor, so Dagger never instantiates this module.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry only marks the class as a Hilt view model; the value true itself carries no
     * other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveSchedulingNativeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

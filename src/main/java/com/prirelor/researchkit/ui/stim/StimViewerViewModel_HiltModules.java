/*
 * Registers StimViewerViewModel with Hilt in two maps keyed by its class. The binds module puts
 * the instance provider into the view model map. The key module marks the class in the key set
 * that Hilt's factory checks.
 */
package com.prirelor.researchkit.ui.stim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register StimViewerViewModel in Hilt's view model maps.
 */
public final class StimViewerViewModel_HiltModules {
  /**
   * The class is never instantiated; it only groups the two modules.
   */
  private StimViewerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The binds module stays abstract, and its only method is a binding declaration.
     */
    private BindsModule() {
    }

    /**
     * Adds the view model to the map of ViewModel instances, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StimViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StimViewerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a key entry marking the class as a Hilt view model; the value true is only a
     * placeholder.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StimViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

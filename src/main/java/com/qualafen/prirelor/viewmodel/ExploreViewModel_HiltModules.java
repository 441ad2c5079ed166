/*
 * Wires ExploreViewModel into Hilt's view model creation, both entries keyed by the class's lazy
 * key. KeyModule provides a true marker into the key set, and BindsModule binds the view model as
 * a ViewModel into the provider map.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register ExploreViewModel.
 */
public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds the view model itself and exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; presence is what counts.
      return true;
    }
  }
}

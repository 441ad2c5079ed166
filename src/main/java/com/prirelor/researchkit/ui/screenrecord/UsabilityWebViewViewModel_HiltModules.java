/*
 * Registers UsabilityWebViewViewModel with Hilt's view model maps through two Dagger modules that
 * use the same lazy class key. Neither holder class can be instantiated.
 */
package com.prirelor.researchkit.ui.screenrecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsabilityWebViewViewModel_HiltModules {
  private UsabilityWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key into the map of ViewModel objects, so the map entry
     * is built from the view model's own binding.
     */
    @LazyClassKey(UsabilityWebViewViewModel.class)
    @IntoMap
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(UsabilityWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to Hilt's key set map.
     */
    @LazyClassKey(UsabilityWebViewViewModel.class)
    @IntoMap
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always the constant true, so the entries in this map differ only by key.
      return true;
    }
  }
}

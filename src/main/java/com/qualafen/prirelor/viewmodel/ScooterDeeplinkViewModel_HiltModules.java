/*
 * Registers ScooterDeeplinkViewModel with Hilt through two Dagger modules that share one lazy
 * class key: BindsModule maps it as a ViewModel, and KeyModule records the key in the set Hilt's
 * factory checks.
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
 * Holder for the two modules that register ScooterDeeplinkViewModel.
 */
public final class ScooterDeeplinkViewModel_HiltModules {
  private ScooterDeeplinkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScooterDeeplinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScooterDeeplinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScooterDeeplinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

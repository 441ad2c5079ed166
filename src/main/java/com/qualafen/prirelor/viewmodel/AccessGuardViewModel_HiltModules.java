/*
 * Makes AccessGuardViewModel available to Hilt's ViewModel factory. KeyModule contributes a true
 * flag to the key set under the class's lazy key, and BindsModule maps that same key to the
 * injected view model typed as ViewModel.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccessGuardViewModel_HiltModules {
  private AccessGuardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccessGuardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters, and the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccessGuardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccessGuardViewModel vm);
  }
}

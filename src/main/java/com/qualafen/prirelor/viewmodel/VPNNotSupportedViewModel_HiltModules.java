/*
 * Declares two Dagger modules that register VPNNotSupportedViewModel with Hilt's view model maps
 * under a lazy class key.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VPNNotSupportedViewModel_HiltModules {
  private VPNNotSupportedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Binds needs no body; Dagger maps the concrete view model to the ViewModel
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VPNNotSupportedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VPNNotSupportedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the key set map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VPNNotSupportedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers XTConnectViewModel in two class-keyed maps. BindsModule places the view model itself,
 * as a ViewModel, into the view-model map. KeyModule adds the same class key with the value true
 * to a separate key set.
 */
package com.qualafen.prirelor.features.xt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class XTConnectViewModel_HiltModules {
  /**
   * Private and never called; the outer class only groups the two modules.
   */
  private XTConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected XTConnectViewModel into the map as a ViewModel, keyed lazily by its
     * class, so no instance is made until the entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(XTConnectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(XTConnectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key is what registers the view model here; the boolean value is a constant marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(XTConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Hilt modules for LiveSchedulingNativeViewModel. KeyModule adds the class name to a set of view
 * model keys, and BindsModule puts the view model into a map under that same string, so both
 * strings must stay identical.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveSchedulingNativeViewModel_HiltModules {
  private LiveSchedulingNativeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below, because that is the map entry this key refers to.
      return "com.qualafen.prirelor.viewmodel.LiveSchedulingNativeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.viewmodel.LiveSchedulingNativeViewModel")
    public abstract ViewModel binds(LiveSchedulingNativeViewModel vm);
  }
}

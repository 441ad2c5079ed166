/*
 * Registers LiveInternetCheckViewModel with Hilt. BindsModule maps the class's fully qualified
 * name to the instance in a map of ViewModel, and KeyModule adds that same name to a string set.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveInternetCheckViewModel_HiltModules {
  private LiveInternetCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide must stay identical, so a renamed or moved
     * class needs both updated together.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewModel")
    public abstract ViewModel binds(LiveInternetCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewModel";
    }
  }
}

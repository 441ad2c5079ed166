/*
 * Registers PasswordlessExchangeViewModel with Hilt's view-model factory through two maps keyed
 * lazily by the class. KeyModule adds the class to the key set. BindsModule maps the same key to
 * the view model instance that Dagger builds.
 */
package com.qualafen.prirelor.activities.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordlessExchangeViewModel_HiltModules {
  private PasswordlessExchangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordlessExchangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself is unused. Only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordlessExchangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordlessExchangeViewModel vm);
  }
}

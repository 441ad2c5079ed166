/*
 * BindsModule maps ClosedMissionsViewModel into Hilt's map of ViewModel instances under a lazy
 * class key. KeyModule adds the same key to the key set that decides which classes Hilt may
 * create.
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
 * Holder for the two modules that register ClosedMissionsViewModel.
 */
public final class ClosedMissionsViewModel_HiltModules {
  private ClosedMissionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding rather than providing means Dagger builds the view model through its injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClosedMissionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClosedMissionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClosedMissionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value has no use beyond marking presence.
      return true;
    }
  }
}

/*
 * Registers DiaryRequirementsMetViewModel in Hilt's view-model maps under its class key.
 * BindsModule binds the concrete view model as a ViewModel entry, and KeyModule adds the same
 * class key to the key set with a constant value.
 */
package com.prirelor.researchkit.ui.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor means this outer class is never instantiated; it only groups the two
 * modules.
 */
public final class DiaryRequirementsMetViewModel_HiltModules {
  private DiaryRequirementsMetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiaryRequirementsMetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiaryRequirementsMetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiaryRequirementsMetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is what the key-set entry carries; the class key identifies the view
      // model.
      return true;
    }
  }
}

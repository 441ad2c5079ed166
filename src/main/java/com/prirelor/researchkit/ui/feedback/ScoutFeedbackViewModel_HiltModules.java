/*
 * Registers ScoutFeedbackViewModel with Hilt's view model maps through two Dagger modules under
 * the same lazy class key. KeyModule adds the class to the key set with a true marker, and
 * BindsModule maps that key to the injected view model as a ViewModel.
 */
package com.prirelor.researchkit.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScoutFeedbackViewModel_HiltModules {
  private ScoutFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScoutFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScoutFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScoutFeedbackViewModel vm);
  }
}

/*
 * Registers LiveFeedbackViewModelV3 with Hilt's view-model lookup. BindsModule puts the view model
 * into the HiltViewModelMap under its class key. KeyModule puts that same class key, mapped to
 * true, into the map's key set.
 */
package com.qualafen.prirelor.features.live.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveFeedbackViewModelV3_HiltModules {
  private LiveFeedbackViewModelV3_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveFeedbackViewModelV3.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveFeedbackViewModelV3 viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveFeedbackViewModelV3.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

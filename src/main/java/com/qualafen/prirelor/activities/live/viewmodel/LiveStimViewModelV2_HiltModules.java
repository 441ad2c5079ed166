/*
 * Registers LiveStimViewModelV2 with Hilt. BindsModule places the instance into a ViewModel map
 * under the class's fully qualified name, and KeyModule contributes that same name to a string
 * set.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStimViewModelV2_HiltModules {
  private LiveStimViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the literal returned by KeyModule.provide, and both must change together
     * if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualafen.prirelor.activities.live.viewmodel.LiveStimViewModelV2")
    public abstract ViewModel binds(LiveStimViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualafen.prirelor.activities.live.viewmodel.LiveStimViewModelV2";
    }
  }
}

/*
 * Registers LiveFeedbackViewModel with Hilt's ViewModel support in two parts. BindsModule puts the
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.qualafen.prirelor.activities.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class LiveFeedbackViewModel_HiltModules {

    private LiveFeedbackViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.qualafen.prirelor.activities.live.LiveFeedbackViewModel")
        public abstract ViewModel binds(LiveFeedbackViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.qualafen.prirelor.activities.live.LiveFeedbackViewModel";
        }
    }
}

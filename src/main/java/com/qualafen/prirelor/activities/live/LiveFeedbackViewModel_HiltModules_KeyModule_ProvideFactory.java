/*
 * Supplies the LiveFeedbackViewModel key string as a Dagger Factory. One shared instance, created
 * lazily in InstanceHolder, returns the value of KeyModule.provide() after checking that it is
 * non-null.
 */
package com.qualafen.prirelor.activities.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LiveFeedbackViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is built only when create() first touches this holder, and JVM class initialization
     * makes that happen once.
     */
    private static final class InstanceHolder {

        private static final LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

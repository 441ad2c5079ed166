/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, backed by one shared instance.
 */
package com.qualafen.prirelor.viewmodel;

import dagger.internal.Factory;

public final class VPNNotSupportedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static VPNNotSupportedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VPNNotSupportedViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class loads on the first create call, so the single instance is built then, made
     * thread safe by class initialization.
     */
    private static final class InstanceHolder {
        static final VPNNotSupportedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VPNNotSupportedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

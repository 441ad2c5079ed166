/*
 * getName, value and toString are final and return the same string, so no subclass can give a key
 * a different name.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base of the singleton keys that name signals, probes and settings. A key's name is its class's
 * simple name; compare keys by identity.
 */
public abstract class SignalKey {
    public final String getName() {
        return getClass().getSimpleName();
    }

    public final String value() {
        return getName();
    }

    @Override
    public final String toString() {
        return getName();
    }
}

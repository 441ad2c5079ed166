/*
 * Forwards messages to Timber; nothing is logged unless a Timber tree has been planted.
 */
package com.prirelor.researchkit.utils.wrapper;

import timber.log.Timber;

/**
 * Static logging entry points for the research kit's Java utilities.
 */
public final class LoggerWrapper {

    private LoggerWrapper() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }
}

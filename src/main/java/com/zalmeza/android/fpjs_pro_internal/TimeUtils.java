/*
 * Reads the system clock inside a Kotlin result wrapper and returns null instead of throwing if
 * the read fails.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class TimeUtils {
    public static final Long currentTimeMillisSafe() {
        Object wrapped = ResultUtils.wrapResult(getCurrentTimeMillisResult());
        Object val = ResultExtensionsKt.getOrNull(wrapped);
        return (Long) val;
    }

    private static Object getCurrentTimeMillisResult() {
        Object rv;
        try {
            Result.Companion companion = Result.Companion;
            // On success the boxed Long itself serves as the result value, which is how Kotlin
            // represents a successful Result.
            rv = System.currentTimeMillis();
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            rv = ResultKt.createFailure(t);
        }
        return rv;
    }
}

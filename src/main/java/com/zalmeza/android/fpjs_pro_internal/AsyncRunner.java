/*
 * Hands a Kotlin function to the shared executor without waiting for it to run. It returns Unit
 * when the submission succeeds, or a Kotlin failure result when submit throws.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AsyncRunner {
    public static final Object submitTask(final Function0 task) {
        Object runnable;
        try {
            Result.Companion companion = Result.Companion;
            Runnable runnable0 = () -> {
                invokeFunction(task);
            };
            runnable = ExecutorHolder.executor.submit(runnable0);
            // The Future from submit is replaced by Unit, so callers only learn whether submission
            // succeeded, never the task's outcome.
            runnable = Unit.INSTANCE;
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            runnable = ResultKt.createFailure(t);
        }
        return runnable;
    }

    public static final void invokeFunction(Function0 function) {
        function.invoke();
    }
}

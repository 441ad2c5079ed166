/*
 * Typed adapters over the timeout runners that report errors as values instead of throwing them.
 * runSafely uses TimeoutRunner's default limit, safeResult turns that into a kotlin Result, and
 * runWithTimeout takes an explicit limit. readFirstFile tries candidate paths in order.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

/** Runs [block] with the default time limit of [TimeoutRunner.runSafely]; a throw or a timeout is a [Failure]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> runSafely(block: () -> T): Outcome<T, Throwable> = TimeoutRunner.runSafely(block) as Outcome<T, Throwable>

/** [runSafely] as a [Result]. */
internal fun <T> safeResult(block: () -> T): Result<T> = when (val outcome = runSafely(block)) {
    is Success -> Result.success(outcome.value)
    is Failure -> Result.failure(outcome.value)
}

/** Runs [block] for at most [timeoutMillis]; on a timeout the task is cancelled and interrupted. */
@Suppress("UNCHECKED_CAST")
internal fun <T> runWithTimeout(timeoutMillis: Long = 1000L, block: () -> T): Outcome<T, Throwable> =
    TimedExecutor.runWithTimeout(timeoutMillis, true, true, block).fold({ Success(it as T) }, { Failure(it) })

/** The text of the first of [paths] that can be read. */
internal fun readFirstFile(paths: List<String>): Outcome<String, Throwable> = runCatching {
    // Errors for a single path are swallowed, so an unreadable file falls through to the next one.
    // Only when every path fails, or the list is empty, does the outer runCatching give a
    // FileNotFoundException naming all of them.
    paths.firstNotNullOfOrNull { path -> runCatching { File(path).readText() }.getOrNull() }
        ?: throw java.io.FileNotFoundException(paths.joinToString())
}.toOutcome()

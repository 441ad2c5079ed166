/*
 * Runs a command as a child process and returns its standard output as a Success, or any thrown
 * error as a Failure. A separate thread reads stdout while the caller polls for exit, so a full
 * output pipe cannot stall the wait.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal object ShellCommandRunner {

    private const val PROCESS_RUNNING_TIMEOUT = 1000L

    fun runProcess(shellCommand: List<String>): Outcome<String, Throwable> = try {
        val process = Runtime.getRuntime().exec(shellCommand.toTypedArray())
        var output: Result<String>? = null
        // The reader thread writes output, and it is read only after join, which makes the write
        // visible.
        val reader = Thread {
            output = runCatching { process.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } }
        }
        reader.start()

        // Polls until the process exits, destroying it once the timeout has passed
        val unit = TimeUnit.MILLISECONDS
        val startTime = System.nanoTime()
        var remaining = unit.toNanos(PROCESS_RUNNING_TIMEOUT)
        while (true) {
            try {
                process.exitValue()
                break
            } catch (e: IllegalThreadStateException) {
                if (remaining > 0L) {
                    // Sleeps for the remaining time plus 1 ms, capped at 100 ms, so 250 ms left
                    // gives a 100 ms sleep.
                    Thread.sleep(minOf(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 100L))
                }
                remaining = unit.toNanos(PROCESS_RUNNING_TIMEOUT) - (System.nanoTime() - startTime)
                if (remaining <= 0L) {
                    // On timeout the process is destroyed, and the TimeoutException becomes a
                    // Failure.
                    process.destroy()
                    throw TimeoutException()
                }
            }
        }
        // A non-zero exit code becomes a Failure and drops any output.
        if (process.exitValue() != 0) {
            throw Exception()
        }
        reader.join()
        // getOrThrow rethrows a read error, which the outer catch turns into a Failure.
        Success(output!!.getOrThrow())
    } catch (e: Throwable) {
        Failure(e)
    }
}

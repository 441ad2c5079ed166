/*
 * One shared pool with no core threads and a SynchronousQueue, so each task takes an idle thread
 * or starts a new one and never waits queued.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The pool that runs the SDK's background and time-limited tasks; idle threads end after 60 s. */
object ExecutorHolder {
    @JvmField
    val executor: ExecutorService = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue())
}

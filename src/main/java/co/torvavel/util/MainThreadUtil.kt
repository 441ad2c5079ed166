/*
 * Runs work on the main thread, whatever thread the caller is on.
 */
package co.torvavel.util

import android.os.Handler
import android.os.Looper

object MainThreadUtil {
    /**
     * Built on first use and bound to the main looper.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs the block now when on the main thread, else posts it there.
     */
    fun postOrRun(block: () -> Unit) {
        // A thread with no looper gets null from myLooper, so its block is posted as well.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}

package com.qualafen.prirelor

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds for what [read] returns (15 s at the most), and returns that value. */
fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
    val end = System.currentTimeMillis() + 15_000
    while (!done(read())) {
        check(System.currentTimeMillis() < end) { "timed out at ${read()}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return read()
}

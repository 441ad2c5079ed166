package com.qualafen.prirelor

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds for what [read] returns (15 s at the most), and returns that value: each
 * value is read once, so a read that takes something (a started activity) can be awaited. */
fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
    val end = System.currentTimeMillis() + 15_000
    var value = read()
    while (!done(value)) {
        check(System.currentTimeMillis() < end) { "timed out at $value" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        value = read()
    }
    return value
}

/** Runs the main looper until [read] gives a value (15 s at the most), and returns it. */
fun <T> awaitValue(read: () -> T?): T = await(read) { it != null }!!

/** Runs the main looper until [done] holds (15 s at the most). */
fun idleUntil(done: () -> Boolean) {
    await({ done() }) { it == true }
}

/** Taps the view that [find] gives once it is shown with a size and enabled, as a finger needs it (15 s at the most). */
fun tap(find: () -> View?): Boolean =
    awaitValue { find()?.takeIf { it.isShown && it.width > 0 && it.height > 0 && it.isEnabled } }.performClick()

/*
 * Polling helpers for Robolectric tests. Each loop idles the main looper, sleeps briefly so that
 * other threads can progress, and reads again until a condition holds or 15 s have passed. await
 * is the base; awaitValue and idleUntil narrow its condition. tap and touch first wait for a view
 * a finger could reach, and only then act on it.
 */
package com.qualafen.prirelor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds for what [read] returns (15 s at the most), and returns that value: each
 * value is read once, so a read that takes something (a started activity) can be awaited. */
fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
    // The first read comes before any idling, so a condition that already holds returns at once
    // without touching the looper.
    val end = System.currentTimeMillis() + 15_000
    var value = read()
    while (!done(value)) {
        // On timeout, check throws an IllegalStateException whose message carries the last value
        // read.
        check(System.currentTimeMillis() < end) { "timed out at $value" }
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs only what is already posted to the main thread; the 10 ms sleep gives worker
        // threads real time to post more.
        Thread.sleep(10)
        value = read()
    }
    return value
}

/** Runs the main looper until [read] gives a value (15 s at the most), and returns it. */
fun <T> awaitValue(read: () -> T?): T = await(read) { it != null }!!

/** Runs the main looper until [done] holds (15 s at the most). */
fun idleUntil(done: () -> Boolean) {
    // The Boolean from done is itself the awaited value, read once per pass and compared to true.
    await({ done() }) { it == true }
}

/** Waits for the view that [find] gives to be shown with a size and enabled, as a finger needs it (15 s at the most). */
private fun reachable(find: () -> View?): View =
    awaitValue { find()?.takeIf { it.isShown && it.width > 0 && it.height > 0 && it.isEnabled } }

/** Taps the view that [find] gives once a finger can reach it. */
fun tap(find: () -> View?): Boolean = reachable(find).performClick()

/** Touches the view that [find] gives at its middle, down then up as a finger does, once a finger can reach it: a list's
 * row has no click of its own (tap's performClick does nothing there), its list picks it. */
fun touch(find: () -> View?) {
    val view = reachable(find)
    // The coordinates are taken in window space, and the events go to the root view, so the touch
    // passes down through the whole hierarchy as a real one does.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    // Both events share one down time, as the events of a single gesture do, and each is recycled
    // back to MotionEvent's pool after dispatch.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            .also { view.rootView.dispatchTouchEvent(it) }.recycle()
    }
    // The list picks the row once the row's pressed state has shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
}

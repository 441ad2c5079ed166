/*
 * A callback object that logs the end of screen capture and then notifies ScreenVideoCapturer's
 * static handler.
 */
package co.torvavel

import android.util.Log
import co.torvavel.util.ScreenVideoCapturer

object ScreenCapturerEndedHandler : () -> Unit {
    override fun invoke() {
        Log.i("StaticCallClient", "ScreenVideoCapturer onScreenCapturerEnded has been invoked!")
        ScreenVideoCapturer.onScreenCapturerEnded()
    }
}

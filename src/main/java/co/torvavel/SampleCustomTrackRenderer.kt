/*
 * Renders a synthetic test video into a custom track's surface on the calling thread. Each frame
 * paints a blue background, a red square rotating about (320, 240), and white text with the frame
 * count and elapsed seconds. Invoking the object runs the loop, which blocks until the surface no
 * longer exposes a backing surface. It paces itself against a fixed start timestamp, so frame n is
 * due n/30 seconds after the start.
 */
package co.torvavel

import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.Log
import co.torvavel.model.customtrack.CustomTrackName
import co.torvavel.model.customtrack.CustomVideoSourceSurface

class SampleCustomTrackRenderer(
    private val surface: CustomVideoSourceSurface,
    private val trackName: CustomTrackName,
    private val paint: Paint
) : () -> Unit {

    // Draws test frames at a fixed rate until the surface is released.
    fun renderFrames() {
        val startTime = SystemClock.elapsedRealtimeNanos()
        var frameNumber = 0
        // Nanoseconds per frame: 1e9 / 30 ≈ 33,333,333.3.
        val frameInterval = (1_000_000_000.0 / FRAME_RATE)

        while (true) {
            val currentTime = SystemClock.elapsedRealtimeNanos()
            val elapsedTime = (currentTime - startTime).toDouble()
            val currentSurface = surface.surfaceOrNull
            // A null surface is the loop's only exit, so the calling thread stays occupied until
            // then.
            if (currentSurface == null) {
                Log.i("CallClient", "Cleaning up sample custom track")
                break
            }
            val canvas = currentSurface.lockHardwareCanvas()

            canvas.drawColor(Color.BLUE)

            canvas.save()
            // The angle is elapsed nanoseconds / 5e6 modulo 360, which is 200 degrees per second.
            // For example, at 1.5 s (1.5e9 ns) the square sits at 300 degrees.
            canvas.rotate(
                (elapsedTime / 5000000.0 % 360).toFloat(), 320f,
                240f
            )
            paint.color = Color.RED
            canvas.drawRect(100f, 100f, 200f, 200f, paint)
            canvas.restore()

            paint.color = Color.WHITE
            paint.textSize = 24f
            canvas.drawText("Frame $frameNumber", 200f, 300f, paint)
            canvas.drawText(
                String.format(
                    "Elapsed: %.3f secs",
                    elapsedTime / 1_000_000_000.0
                ), 200f, 400f, paint
            )

            currentSurface.unlockCanvasAndPost(canvas)

            frameNumber++
            val now = (SystemClock.elapsedRealtimeNanos() - startTime).toDouble()
            val desiredTime = frameNumber * frameInterval
            // Deadlines are measured from the start, so lateness does not accumulate. For example,
            // after frame 3 the target is 100 ms; if 90 ms have passed, the thread sleeps 10 ms.
            // When it is already behind, the next frame is drawn without sleeping.
            if (desiredTime < now) {
                Log.e(
                    "CallClient", "Sample custom track ${trackName.name}: " +
                            "Can't render frames quickly enough!"
                )
            } else {
                Thread.sleep(((desiredTime - now) / 1_000_000.0).toLong())
            }
        }
    }

    override fun invoke() {
        renderFrames()
    }

    companion object {
        const val FRAME_RATE = 30L
    }
}

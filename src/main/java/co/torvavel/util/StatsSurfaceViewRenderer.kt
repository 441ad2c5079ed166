/*
 * Renders WebRTC frames into a SurfaceView and reports to registered listeners the details of each
 * frame plus, roughly every five seconds, the measured frame rate. Listener calls and list changes
 * both go through MainThreadUtil.postOrRun.
 */
package co.torvavel.util

import android.content.Context
import android.os.SystemClock
import co.torvavel.beta.VideoFrameDetails
import co.torvavel.beta.VideoTrackPeriodicStats
import co.torvavel.beta.VideoTrackStatsListener
import co.torvavel.webrtc.SurfaceViewRenderer
import co.torvavel.webrtc.VideoFrame

internal class StatsSurfaceViewRenderer(context: Context) : SurfaceViewRenderer(context) {
    companion object

    val listeners = arrayListOf<VideoTrackStatsListener>()

    private var lastFrameTimeNanos: Long? = null
    private var frameCount = 0

    override fun onFrame(frame: VideoFrame) {
        super.onFrame(frame)
        val frameDetails = VideoFrameDetails(
            width = frame.rotatedWidth,
            height = frame.rotatedHeight,
            timestampNs = frame.timestampNs
        )

        // The first frame only starts the window. Once more than 5 s have passed, fps is the
        // frames counted divided by the elapsed seconds; for example, 153 frames over 5.1 s gives
        // 30.0. The counter then resets, and the frame that closed the window counts toward the
        // next one.
        val now = SystemClock.elapsedRealtimeNanos()
        if (lastFrameTimeNanos == null) lastFrameTimeNanos = now
        val diff = now - lastFrameTimeNanos!!

        // Emit event every five seconds
        val stats = if (diff > 5e9) {
            val fps = frameCount.toDouble() / (diff.toDouble() / 1e9)
            lastFrameTimeNanos = now
            frameCount = 0
            VideoTrackPeriodicStats(fps.toFloat(), frame.rotatedWidth, frame.rotatedHeight)
        } else {
            null
        }
        frameCount++

        MainThreadUtil.postOrRun {
            for (listener in listeners) {
                listener.onVideoTrackFrameDecoded(frameDetails)
                stats?.let {
                    listener.onVideoTrackPeriodicStats(stats)
                }
            }
        }
    }

    fun addVideoTrackStatsListener(listener: VideoTrackStatsListener) {
        MainThreadUtil.postOrRun {
            listeners.add(listener)
        }
    }

    fun removeVideoTrackStatsListener(listener: VideoTrackStatsListener) {
        MainThreadUtil.postOrRun {
            listeners.remove(listener)
        }
    }
}

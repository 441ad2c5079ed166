/*
 * Value types for per-frame details and periodic statistics of a video track, with one listener
 * callback for each kind of report.
 */
package co.torvavel.beta

data class VideoFrameDetails(val width: Int, val height: Int, val timestampNs: Long)

data class VideoTrackPeriodicStats(val framesPerSecondAverage: Float, val currentWidth: Int, val currentHeight: Int)

interface VideoTrackStatsListener {
    fun onVideoTrackFrameDecoded(details: VideoFrameDetails)
    fun onVideoTrackPeriodicStats(stats: VideoTrackPeriodicStats)
}

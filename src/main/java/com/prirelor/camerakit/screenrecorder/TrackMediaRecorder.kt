/*
 * Contract that each per-track recorder implements so the session can drive it.
 */
package com.prirelor.camerakit.screenrecorder

import com.prirelor.core.db.model.Upload

interface TrackMediaRecorder {
    fun start()
    fun reset()
    fun stop(): List<TracksRecorder.Track>
    fun pause()
    fun trackType(): Upload.TrackType
}

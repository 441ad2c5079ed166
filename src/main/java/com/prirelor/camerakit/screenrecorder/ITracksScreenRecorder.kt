/*
 * A bound client drives one recording through this contract: it checks readiness, starts with a
 * config, and can steer the camera and preview while recording.
 */
package com.prirelor.camerakit.screenrecorder

import androidx.camera.view.PreviewView

/** What [TracksRecorderService] offers its bound client, [TracksRecorder]. */
interface ITracksScreenRecorder {
    fun isReady(): Boolean

    fun startRecording(config: TracksRecorder.Config)

    /** Ends the recording, stops the service, and gives back what was recorded. */
    fun stopRecordingAndStopService(): TracksRecorder.RecordingInfo

    fun switchCamera()

    fun startPreview(previewView: PreviewView)

    fun getConfig(): TracksRecorder.Config?
}

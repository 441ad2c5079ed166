/*
 * Implementers must handle recording changes; onCameraSwitched defaults to doing nothing.
 */
package com.prirelor.camerakit.screenrecorder

/** Told when [TracksRecorder] starts or stops recording, and when it switches camera. */
interface ITracksRecorderListener {
    fun onRecordingChanged(recording: Boolean)

    fun onCameraSwitched() {}
}

// Stand-in for co.torvavel.internal.camera, the call SDK's copy of WebRTC's camera classes with torch and zoom, which
// no registry serves: the served WebRTC camera classes capture; torch and zoom have no engine here and do nothing.
package co.torvavel.internal.camera

import android.content.Context

interface CameraVideoCapturer : org.webrtc.VideoCapturer {
    fun setTorch(on: Boolean)
    fun setZoom(ratio: Float?)

    interface CameraEventsHandler : org.webrtc.CameraVideoCapturer.CameraEventsHandler
}

interface CameraEnumerator {
    val deviceNames: Array<String>
    fun isFrontFacing(deviceName: String): Boolean
    fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer
}

private class Capturer(capturer: org.webrtc.CameraVideoCapturer) : CameraVideoCapturer, org.webrtc.VideoCapturer by capturer {
    override fun setTorch(on: Boolean) {}
    override fun setZoom(ratio: Float?) {}
}

private open class Enumerator(private val enumerator: org.webrtc.CameraEnumerator) : CameraEnumerator {
    override val deviceNames: Array<String> get() = enumerator.deviceNames
    override fun isFrontFacing(deviceName: String) = enumerator.isFrontFacing(deviceName)
    override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
        Capturer(enumerator.createCapturer(deviceName, eventsHandler))
}

class Camera1Enumerator : CameraEnumerator by Enumerator(org.webrtc.Camera1Enumerator())

class Camera2Enumerator(context: Context?) : CameraEnumerator by Enumerator(org.webrtc.Camera2Enumerator(context)) {
    companion object {
        fun isSupported(context: Context?): Boolean = org.webrtc.Camera2Enumerator.isSupported(context)
    }
}

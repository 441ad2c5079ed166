/*
 * Holds process-wide state for calls. On the first init call the shared object creates one
 * audio-route manager and one device enumerator from the context it is given, and later clients
 * reuse them. It forwards custom audio source creation and camera-disconnect notices to native
 * functions. CallAudioManager switches between speakerphone and earpiece through AudioManager.
 * WebRTCDevicesManager lists camera ids and reduces audio outputs to those two route names.
 */
package co.torvavel.context

import android.content.Context
import android.hardware.camera2.CameraManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import co.torvavel.model.AvailableDevices
import co.torvavel.nativeCreateCustomAudioSource
import co.torvavel.nativeNotifyCameraDisconnected
import co.torvavel.webrtc.PeerConnectionFactory

/**
 * What all calls of the process share: the media engine's factory (set by the native core once it
 * runs), the audio route and the device list.
 */
object CallClientSharedContext {
    var peerConnectionFactory: PeerConnectionFactory? = null
    var audioManager: CallAudioManager? = null
    var webRTCDevicesManager: WebRTCDevicesManager? = null

    fun init(context: Context) {
        // Each manager is checked separately, so a later init only fills one that is still null;
        // the first context given is the one they keep.
        if (audioManager == null) audioManager = CallAudioManager(context)
        if (webRTCDevicesManager == null) webRTCDevicesManager = WebRTCDevicesManager(context)
    }

    /**
     * Returns the native audio source's pointer, 0 when the engine could not make one.
     */
    fun createCustomAudioSource(): Long = nativeCreateCustomAudioSource()

    fun notifyCameraDisconnected() = nativeNotifyCameraDisconnected()
}

/**
 * Routes call audio to the speaker or the earpiece.
 */
class CallAudioManager(context: Context) {
    private val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Suppress("DEPRECATION")
    val audioDevice: String
        get() = if (manager.isSpeakerphoneOn) SPEAKERPHONE else EARPIECE

    @Suppress("DEPRECATION")
    fun setAudioDevice(device: String) {
        // Communication mode is set on every route change, before the speaker flag.
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        // Any string other than SPEAKERPHONE, whether EARPIECE or an unknown id, turns the speaker
        // off.
        manager.isSpeakerphoneOn = device == SPEAKERPHONE
    }

    fun restoreToDefaultAudioRoute() = setAudioDevice(SPEAKERPHONE)

    companion object {
        const val SPEAKERPHONE = "SPEAKERPHONE"
        const val EARPIECE = "EARPIECE"
    }
}

class WebRTCDevicesManager(private val context: Context) {
    fun enumerateDevices(): AvailableDevices {
        val cameras = (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.toList()
        // Any output other than the built-in earpiece counts as SPEAKERPHONE, and distinct removes
        // repeats. Example: earpiece, speaker and headset give [EARPIECE, SPEAKERPHONE] when the
        // earpiece comes first.
        val audio = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .map { if (it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) CallAudioManager.EARPIECE else CallAudioManager.SPEAKERPHONE }
            .distinct()
        return AvailableDevices(camera = cameras, audio = audio)
    }
}

package com.prirelor.camerakit.screenrecorder

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.camera.view.PreviewView
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.FeatureFlag
import java.io.File
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Singleton that starts, binds and drives the tracks recorder service
 */
object TracksRecorder {

    private var tracksService: ITracksScreenRecorder? = null

    private var serviceBound = false

    private var recording = false

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Timber.d("TracksRecorder: onServiceConnected")
            // We've bound to TracksRecorderService, cast the IBinder and get the service instance
            val binder = service as TracksRecorderService.LocalBinder
            tracksService = binder.getService()
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Timber.d("TracksRecorder: onServiceDisconnected")
            tracksService = null
            serviceBound = false
        }
    }

    fun init(context: Context) {
        // startService keeps the service alive past unbinding. bindService with BIND_AUTO_CREATE
        // then gives the in-process LocalBinder that onServiceConnected casts.
        val intent = TracksRecorderService.start(context)
        context.startService(intent)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun isReady(): Boolean {
        // Both the bound flag and a non-null service are needed. An unbound or disconnected
        // recorder reports not ready.
        return if (serviceBound) {
            tracksService?.isReady() ?: false
        } else {
            false
        }
    }

    fun isRecording(): Boolean {
        return recording
    }

    fun startRecording(config: Config) {
        require(serviceBound)
        // The flag is set before the service call, so it reads true even when tracksService is
        // null and nothing was started.
        recording = true
        tracksService?.startRecording(config)
        updateListenersOnRecordingChanged()
    }

    fun stopRecording(context: Context): RecordingInfo {
        require(serviceBound)
        recording = false
        // The !! throws if the binding was lost after require(serviceBound) passed. The service is
        // stopped before unbinding, and the returned info is handed back after listeners are told.
        val info = tracksService!!.stopRecordingAndStopService()
        // Unbinding does not trigger onServiceDisconnected, so the binding state is cleared
        // here and startRecording's require check fails until init binds again.
        context.unbindService(serviceConnection)
        tracksService = null
        serviceBound = false
        updateListenersOnRecordingChanged()

        return info
    }

    fun getRecording() = recording

    fun getConfig(): Config? = tracksService?.getConfig()

    fun destroy(context: Context) {
        // This stops the service only. It does not unbind, and it does not reset the recording
        // flag or notify listeners.
        TracksRecorderService.stop(context)
    }

    /**
     * switch camera
     */
    fun switchCamera() {
        require(serviceBound)
        tracksService?.switchCamera()
        updateListenersOnCameraSwitched()
    }

    fun startPreview(previewView: PreviewView) {
        require(serviceBound)
        tracksService?.startPreview(previewView)
    }

    fun registerDurationListener(listener: TracksRecorderService.DurationListener) {
        TracksRecorderService.registerDurationListener(listener)
    }

    fun unregisterDurationListener(listener: TracksRecorderService.DurationListener) {
        TracksRecorderService.unregisterDurationListener(listener)
    }

    fun registerStateListener(listener: TracksRecorderService.StateListener) {
        TracksRecorderService.registerStateListener(listener)
    }

    fun unregisterStateListener(listener: TracksRecorderService.StateListener) {
        TracksRecorderService.unregisterStateListener(listener)
    }

    /*
     * Tracks Listeners
     */

    private val listeners = LinkedList<ITracksRecorderListener>()

    /**
     * Register a listener for tracks changes
     *
     * @param listener The @ITracksRecorderListener
     */
    fun registerListener(listener: ITracksRecorderListener) {
        // Listeners are not deduplicated. Registering the same listener twice gives it every
        // notification twice, and one remove drops only one of the entries.
        listeners.add(listener)

        // update the listener's initial state
        listener.onRecordingChanged(isRecording())
    }

    /**
     * Unregister a listener
     *
     * @param listener The @ITracksRecorderListener
     */
    fun unregisterListener(listener: ITracksRecorderListener) {
        listeners.remove(listener)
    }

    private fun updateListenersOnRecordingChanged() {
        listeners.forEach {
            it.onRecordingChanged(recording)
        }
    }

    private fun updateListenersOnCameraSwitched() {
        listeners.forEach {
            it.onCameraSwitched()
        }
    }

    data class Config(
        val resultCode: Int,
        val resultData: Intent,
        val wantedDuration: Long,
        val maxDuration: Long = wantedDuration + TimeUnit.MINUTES.toSeconds(5),
        val recordedDuration: Long,
        val notifIntent: Intent,
        val tracks: List<Upload.TrackType>,
        val camera: MobileUsabilityCamera? = null,
        val features:  List<FeatureFlag> = emptyList()
    ) {
        /**
         * whether the current screen recording uses the camera,
         * i.e. it has at least one AudioVideo or Video track
         */
        fun usesCamera() = tracks.contains(Upload.TrackType.AudioVideo) || tracks.contains(Upload.TrackType.Video)
    }

    /**
     * RecordingInfo: the recorded tracks and their duration
     * @param tracks the list of file tracks
     *
     * @param duration the duration of the recording
     */
    data class RecordingInfo(
        val tracks: List<Track>,
        val duration: Long
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecordingInfo> = Creator()
        }

        /**
         * Fields are read in the exact order writeToParcel writes them: the track count, each
         * track, then duration. Changing either side alone corrupts the stream.
         */
        class Creator : Parcelable.Creator<RecordingInfo> {
            override fun createFromParcel(parcel: Parcel): RecordingInfo {
                val tracksSize = parcel.readInt()
                // tracksSize comes from the parcel and is used as the initial capacity, so a count
                // of zero gives an empty list.
                val tracks: List<Track> = ArrayList<Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(Track.CREATOR.createFromParcel(parcel))
                    }
                }

                val duration = parcel.readLong()

                return RecordingInfo(tracks, duration)
            }
            override fun newArray(size: Int) = arrayOfNulls<RecordingInfo?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // write the tracks
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
            // write the duration
            dest.writeLong(duration)
        }
    }

    /**
     * @param file the track file
     * @param startTime the start time of this track
     * @param duration the duration of this track
     * @param type the type of this track
     */
    data class Track(
        val file: File,
        val startTime: Long,
        val duration: Long,
        val type: Upload.TrackType
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Track> = Creator()
        }

        class Creator : Parcelable.Creator<Track> {
            /**
             * Argument order matches writeToParcel: file, startTime, duration, type. The file
             * travels as a Serializable and the type as a Parcelable.
             */
            override fun createFromParcel(parcel: Parcel): Track {
                return Track(
                        parcel.readSerializable() as File,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readParcelable<Upload.TrackType>(Track::class.java.classLoader) as Upload.TrackType
                )
            }
            override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(file)
            dest.writeLong(startTime)
            dest.writeLong(duration)
            dest.writeParcelable(type, flags)
        }
    }
}

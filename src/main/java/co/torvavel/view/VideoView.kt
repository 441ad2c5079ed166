package co.torvavel.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.RelativeLayout

import co.torvavel.R
import co.torvavel.beta.VideoFrameDetails
import co.torvavel.beta.VideoTrackPeriodicStats
import co.torvavel.beta.VideoTrackStatsListener
import co.torvavel.model.MediaStreamTrack
import co.torvavel.model.MediaTrackSink
import co.torvavel.util.EglUtils
import co.torvavel.util.MainThreadUtil
import co.torvavel.util.NativeTrackManager
import co.torvavel.util.StatsSurfaceViewRenderer

import java.util.Locale

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon.ScalingType
import org.webrtc.VideoTrack

private const val TAG = "VideoView"

/**
 * A renderer for [MediaStreamTrack], based on [SurfaceViewRenderer].
 */
@Suppress("unused")
class VideoView : RelativeLayout, MediaTrackSink {
    /**
     * Maps each mode to the WebRTC scaling type that the videoScaleMode setter and
     * onAttachedToWindow pass to the renderer.
     */
    enum class VideoScaleMode(var rendererScaleType: ScalingType) {
        FILL(ScalingType.SCALE_ASPECT_FILL),
        FIT(ScalingType.SCALE_ASPECT_FIT)
    }

    /**
     * Fans stats from the current renderer out to user listeners; the same inner listener is
     * attached to each new renderer and removed again before that renderer is released.
     */
    inner class Beta {
        private val listeners = ArrayList<VideoTrackStatsListener>()

        internal val innerVideoTrackStatsListener: VideoTrackStatsListener = object : VideoTrackStatsListener {
            override fun onVideoTrackFrameDecoded(details: VideoFrameDetails) {
                for (listener in listeners) {
                    listener.onVideoTrackFrameDecoded(details)
                }
            }

            override fun onVideoTrackPeriodicStats(stats: VideoTrackPeriodicStats) {
                // Locale.US keeps the dot as the decimal separator, so an average of 29.971 logs
                // as "fps 29.97".
                Log.i(TAG, String.format(Locale.US,
                        "Stats for track ${track?.id}: " +
                                "${stats.currentWidth}x${stats.currentHeight}, " +
                                "fps %.2f",
                        stats.framesPerSecondAverage,
                ))
                for (listener in listeners) {
                    listener.onVideoTrackPeriodicStats(stats)
                }
            }
        }

        /**
         * Only reached through MainThreadUtil.postOrRun, so the list is changed on the main
         * thread.
         */
        private fun addListenerOnMain(listener: VideoTrackStatsListener) {
            listeners.add(listener)
        }

        private fun removeListenerOnMain(listener: VideoTrackStatsListener) {
            listeners.remove(listener)
        }

        /**
         * Adds a listener for VideoTrackStats.
         * Note that the track might change at any moment, and there are calls to
         * onVideoTrackPeriodicStats even without any track set on this VideoView.
         */
        fun addVideoTrackStatsListener(listener: VideoTrackStatsListener) {
            MainThreadUtil.postOrRun { addListenerOnMain(listener) }
        }

        fun removeVideoTrackStatsListener(listener: VideoTrackStatsListener) {
            MainThreadUtil.postOrRun { removeListenerOnMain(listener) }
        }
    }

    private val trackManager: NativeTrackManager
    private val context: Context
    private var renderer: StatsSurfaceViewRenderer? = null

    var videoScaleMode: VideoScaleMode = VideoScaleMode.FILL
        set(value) {
            field = value
            Log.i(TAG, "Setting scale mode to $value")
            // The renderer is read when the coroutine runs on the main thread. With no renderer
            // this does nothing, and onAttachedToWindow applies the stored field to the renderer
            // it creates.
            MainScope().launch {
                renderer?.setScalingType(value.rendererScaleType)
            }
        }

    /**
     * Should video be mirrored horizontally?
     */
    var mirrorHorizontally = false
        set(value) {
            field = value
            Log.i(TAG, "Setting mirror horizontally to $value")
            MainScope().launch {
                renderer?.setMirror(value)
            }
        }

    /**
     * Should video be brought front?
     * Needs to be set before instances of this class are attached to view hierarchy.
     */
    var bringVideoToFront: Boolean = false
        set(value) {
            // The z-order is applied only when the renderer is created on attach, so a change made
            // while attached would never reach it.
            if (isAttachedToWindow) {
                throw IllegalStateException("The VideoView is already attached to the window")
            }
            field = value
        }

    /**
     * Convenience constructor for when using this instance programmatically.
     *
     */
    constructor(viewContext: Context) : this(viewContext, null)

    /**
     * Default constructor for when this VideoView is inflated via XML.
     *
     * @param viewContext context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs the attributes of the XML tag that is inflating the view.
     */
    constructor(
            viewContext: Context,
            attrs: AttributeSet?
    ) : this(viewContext, attrs, 0)

    /**
     * Default constructor for when this VideoView is inflated via XML.
     *
     * @param viewContext context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr an attribute in the current theme that contains a reference
     * to a style resource that supplies default values for the view. Can be 0 to
     * not look for defaults.
     */
    constructor(
            viewContext: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : this(viewContext, attrs, defStyleAttr, 0)

    /**
     * Default constructor for when this VideoView is inflated via XML.
     *
     * @param viewContext context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr an attribute in the current theme that contains a reference
     * to a style resource that supplies default values for the view. Can be 0 to
     * not look for defaults.
     * @param defStyleRes a resource identifier of a style resource that
     * supplies default values for the view, used only if defStyleAttr is 0 or
     * can not be found in the theme. Can be 0 to not look for defaults.
     */
    constructor(
            viewContext: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(
            viewContext,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        this.context = viewContext
        trackManager = NativeTrackManager(viewContext.applicationContext, object : NativeTrackManager.Listener {
            override fun isRendererActive(): Boolean {
                // True only between attach and detach, while a renderer exists.
                return (renderer != null)
            }

            override fun onTrackAcquired(track: VideoTrack) {
                // Pairs with removeSink in onTrackReleaseImminent. With no renderer, nothing is
                // connected to the track.
                renderer?.let {
                    track.addSink(it)
                }
            }

            override fun onTrackReleaseImminent(track: VideoTrack) {
                renderer?.let {
                    track.removeSink(it)
                }
            }
        })

        // Grab attributes
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.VideoView,
                defStyleAttr,
                defStyleRes
        ).apply {
            try {
                // The view cannot be attached during construction, so the setter's attachment
                // check passes here.
                bringVideoToFront = getBoolean(R.styleable.VideoView_daily_bring_to_front, false)
                // An XML value of 0 selects FIT and 1 selects FILL. An absent attribute reads as
                // -1 and falls back to FILL, and any other value throws.
                videoScaleMode = when (val scaleMode = getInteger(R.styleable.VideoView_daily_scale_mode, -1)) {
                    0 -> VideoScaleMode.FIT
                    1 -> VideoScaleMode.FILL
                    -1 -> { // Not set. Default value.
                        VideoScaleMode.FILL
                    }
                    else -> {
                        throw RuntimeException("Unknown scale mode from XML: $scaleMode")
                    }
                }
            } finally {
                // Runs in finally so the TypedArray is returned even when an unknown scale mode
                // throws.
                recycle()
            }
        }

        gravity = Gravity.CENTER

        // Assigned last. Its inner listener is only attached to a renderer on attach, after
        // construction has finished.
        beta = Beta()
    }

    /**
     * The current video track.
     */
    override var track: MediaStreamTrack?
        get() = trackManager.track
        set(value) {
            trackManager.track = value
        }

    val beta: Beta

    /**
     * Fallback for a view that was never detached. It repeats the renderer teardown of
     * onDetachedFromWindow but does not release the native track.
     */
    protected fun finalize() {
        if (renderer != null) {
            Log.e(TAG, "Warning! Renderer was leaked (never received onDetachedFromWindow?)")

            Log.i(TAG, "Destroying renderer")
            removeView(renderer)
            renderer?.removeVideoTrackStatsListener(beta.innerVideoTrackStatsListener)
            renderer?.release()
            renderer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.i(TAG, "VideoView attached to window")

        Log.i(TAG, "Creating renderer")
        // A new renderer is created on every attach and released on every detach.
        val newRenderer = StatsSurfaceViewRenderer(context)
        renderer = newRenderer
        newRenderer.apply {
            // Registered before init and removed again in onDetachedFromWindow before release.
            addVideoTrackStatsListener(beta.innerVideoTrackStatsListener)

            init(
                    EglUtils.eglBase.eglBaseContext,
                    null, // No listener
                    EglBase.CONFIG_PLAIN,
                    GlRectDrawer()
            )

            if (bringVideoToFront) {
                Log.i(TAG, "Bringing to front")
                setZOrderMediaOverlay(true)
            }
            setScalingType(videoScaleMode.rendererScaleType)
            setMirror(mirrorHorizontally)
            addView(this)
        }
        // Comes after renderer is assigned, so onTrackAcquired finds a renderer to add as a sink.
        trackManager.acquireNativeTrack()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.i(TAG, "VideoView detached from window")

        // Cleanup
        trackManager.releaseNativeTrack()

        // Runs after releaseNativeTrack while renderer is still set, so onTrackReleaseImminent can
        // first remove it as a sink.
        Log.i(TAG, "Destroying renderer")
        removeView(renderer)
        // The stats listener is detached before release, so a released renderer no longer feeds
        // beta listeners.
        renderer?.removeVideoTrackStatsListener(beta.innerVideoTrackStatsListener)
        renderer?.release()
        renderer = null
    }

}

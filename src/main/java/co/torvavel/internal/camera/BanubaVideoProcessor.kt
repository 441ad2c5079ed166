/*
 * Puts an effect player between a camera capturer and the real capture observer, so that frames
 * get a background blur or a background image before they reach `output`. Callers give
 * `capturerObserver` to the capturer. Each captured frame is converted to I420, wrapped as frame
 * data and pushed into the player's stream input on a dedicated handler thread. The player's frame
 * output calls deliverFrame, which wraps the processed planes as a new VideoFrame and forwards it
 * to `output`. Start and stop notifications go through the same thread and also play or pause the
 * player. The SDK is initialised once per process under a lock. close posts the teardown behind
 * any frames already queued and then quits the thread.
 */
package co.torvavel.internal.camera

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import co.torvavel.model.DailyVideoProcessorConstraint
import co.torvavel.webrtc.CapturerObserver
import co.torvavel.webrtc.JavaI420Buffer
import co.torvavel.webrtc.VideoFrame
import com.banuba.sdk.effect_player.CameraOrientation
import com.banuba.sdk.frame.FramePixelBuffer
import com.banuba.sdk.frame.FramePixelBufferFormat
import com.banuba.sdk.input.StreamInput
import com.banuba.sdk.manager.BanubaSdkManager
import com.banuba.sdk.output.FrameOutput
import com.banuba.sdk.output.IOutput
import com.banuba.sdk.player.Player
import com.banuba.sdk.types.FrameData
import com.banuba.sdk.types.FullImageData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal class BanubaVideoProcessor(
    appContext: Context,
    mode: DailyVideoProcessorConstraint,
    banubaKey: String,
    private val output: CapturerObserver,
) : AutoCloseable {
    /**
     * The thread starts at construction. Every player call made through `handler` runs serially on
     * it until releaseResources quits it.
     */
    private val thread = HandlerThread("BanubaFilter").also { it.start() }
    private val handler = Handler(thread.looper)

    private val player: Player
    private val streamInput: StreamInput
    private val frameOutput: FrameOutput

    /**
     * The observer to hand to the capturer in place of `output`.
     */
    val capturerObserver: CapturerObserver

    init {
        // Runs before any SDK call, so construction throws a RuntimeException if the plugin class
        // is missing or its version code is not 1.
        checkPluginVersionCode()
        // The flag lives in the companion object, so it is shared by every instance. The lock
        // keeps two instances built at the same time from both initialising the SDK.
        synchronized(sdkLock) {
            if (!sdkInitialized) {
                BanubaSdkManager.initialize(appContext, banubaKey, emptyArray())
                sdkInitialized = true
            }
        }

        player = Player()

        streamInput = StreamInput()
        player.use(streamInput)

        // The lambda's `output` parameter shadows the class's `output` field. deliverFrame
        // therefore receives this processor and forwards to processor.output.
        frameOutput = FrameOutput { output, buffer ->
            deliverFrame(this, output, buffer)
        }
        // The I420 format is what lets deliverFrame read planes 0, 1 and 2 as the Y, U and V
        // planes.
        frameOutput.setFormat(FramePixelBufferFormat.I420_BT601_FULL)
        player.use(frameOutput)

        // The chosen effect script runs against the asynchronously loaded effect. An image path is
        // JSON-encoded so that it becomes a quoted, escaped string literal; for example, a"b
        // becomes "a\"b". The blur strength is inserted as is. Adding a constraint kind needs a
        // new branch here.
        player.loadAsync("effects/background").evalJs(
            when (mode) {
                is DailyVideoProcessorConstraint.BackgroundBlur -> "Background.blur(${mode.strength})"
                is DailyVideoProcessorConstraint.BackgroundImage -> "Background.texture(${Json.encodeToString(
                    JsonElement.serializer(),
                    JsonPrimitive(mode.path)
                )})"
            },
            null
        )

        capturerObserver = object : CapturerObserver {
            override fun onCapturerStarted(success: Boolean) {
                // Posting makes player.play run on the handler thread, in order with queued
                // frames.
                handler.post {
                    notifyCapturerStarted(success)
                }
            }

            override fun onCapturerStopped() {
                handler.post {
                    notifyCapturerStopped()
                }
            }

            override fun onFrameCaptured(frame: VideoFrame) {
                // The rotation in degrees, divided by 90 and wrapped with % 4, picks the
                // orientation entry by its position; for example, 270 gives index 3 and 360 gives
                // index 0.
                val orientation = CameraOrientation.values()[frame.rotation / 90 % 4]
                val fullImgOrientation = FullImageData.Orientation(orientation, false, 0)
                // toI420 yields a buffer that must be released; it is released here if building
                // the image data throws, otherwise after the push on the handler.
                val frameBuffer = frame.buffer.toI420()!!
                val frameData = try {
                    val fullImage = FullImageData(
                        Size(frameBuffer.width, frameBuffer.height),
                        frameBuffer.dataY,
                        frameBuffer.dataU,
                        frameBuffer.dataV,
                        frameBuffer.strideY,
                        frameBuffer.strideU,
                        frameBuffer.strideV,
                        1,
                        1,
                        1,
                        fullImgOrientation
                    )
                    FrameData.create().apply {
                        addFullImg(fullImage)
                    }
                } catch (e: Throwable) {
                    frameBuffer.release()
                    throw e
                }
                // Only the push is deferred to the handler; the image data refers to the buffer's
                // planes, so the buffer is released once the push has run.
                val posted = handler.post {
                    try {
                        pushFrame(frameData, frame)
                    } finally {
                        frameBuffer.release()
                    }
                }
                // post returns false once the looper is quitting, for example after close. The
                // lambda then never runs, so the frame is dropped and its buffer is released here.
                if (!posted) {
                    frameBuffer.release()
                }
            }
        }
    }

    /**
     * Does not block. The teardown runs after frames already posted, and frames posted after the
     * thread quits are dropped by the check in onFrameCaptured.
     */
    override fun close() {
        handler.post {
            releaseResources()
        }
    }

    /**
     * Important: always call on handler
     */
    private fun pushFrame(frameData: FrameData, frame: VideoFrame) {
        // Pushes with the timestamp of the captured frame.
        streamInput.push(frameData, frame.timestampNs)
    }

    /**
     * Important: always call on handler
     */
    private fun notifyCapturerStopped() {
        // Notifies the downstream observer before pausing the player.
        output.onCapturerStopped()
        player.pause()
    }

    /**
     * Important: always call on handler
     */
    private fun notifyCapturerStarted(success: Boolean) {
        output.onCapturerStarted(success)
        player.play()
    }

    /**
     * Important: always call on handler
     */
    private fun releaseResources() {
        // Pauses the player before closing it and the frame output, then lets the thread finish
        // what is queued and exit.
        player.pause()
        player.close()
        frameOutput.close()
        thread.quitSafely()
    }

    companion object {
        private val sdkLock = Any()
        private var sdkInitialized = false

        /**
         * Looks up the plugin class and its static method by reflection. A missing class, a
         * missing method and any other failure, including a result that is not an Int, each throw
         * a RuntimeException with a different message.
         */
        fun checkPluginVersionCode() {
            val versionCode = try {
                val pluginClass = Class.forName("co.torvavel.client.videoprocessor.Internal_DailyVideoProcessorPlugin")
                val method = pluginClass.getDeclaredMethod("internal_versionCode")
                method.invoke(null) as Int
            } catch (ex: ClassNotFoundException) {
                throw RuntimeException(
                    "Video processor plugin not loaded. Please see the documentation and add the necessary dependency",
                    ex
                )
            } catch (ex: NoSuchMethodException) {
                throw RuntimeException("Incompatible video processor plugin version", ex)
            } catch (ex: Exception) {
                throw RuntimeException("Error initializing video processor plugin")
            }
            // Only version code 1 is accepted.
            if (versionCode != 1) {
                throw RuntimeException("Incompatible video processor plugin version. Please check the documentation.")
            }
        }

        private fun deliverFrame(processor: BanubaVideoProcessor, output: IOutput, buffer: FramePixelBuffer) {
            // The null release callback means this wrapper does not free the player's buffer; it
            // only points at the buffer's planes.
            val i420Buffer = JavaI420Buffer.wrap(
                buffer.width,
                buffer.height,
                buffer.getPlane(0),
                buffer.getBytesPerRowOfPlane(0),
                buffer.getPlane(1),
                buffer.getBytesPerRowOfPlane(1),
                buffer.getPlane(2),
                buffer.getBytesPerRowOfPlane(2),
                null
            )
            // Uses rotation 0 and the time of delivery, not the capture timestamp passed in
            // pushFrame. The frame is released as soon as onFrameCaptured returns.
            val videoFrame = VideoFrame(i420Buffer, 0, System.nanoTime())
            processor.output.onFrameCaptured(videoFrame)
            videoFrame.release()
        }
    }
}

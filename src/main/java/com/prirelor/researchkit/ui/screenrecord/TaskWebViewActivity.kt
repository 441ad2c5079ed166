/*
 * Runs a timed web task: it loads the configured URL in a WebView, shows elapsed recording time
 * against the task duration, and returns the recorder's result when the user ends the task. The
 * Config comes from the launch Intent and is written back into the saved state under the same key,
 * so onCreate can read it from either bundle. Page starts are reported to the usability events
 * processor, touches on the web container are copied to a canvas view, and a camera preview is
 * shown only when video tracks are requested. The duration listener is attached from onStart to
 * onStop, and cookies and cache are cleared before each load and on destroy.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.camerakit.screenrecorder.TracksRecorderService
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ActivityTaskWebviewBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLayout
import com.prirelor.researchkit.utils.WebViewUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TaskWebViewActivity : Hilt_TaskWebViewActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra key under which stopRecording puts the recorder's result in the Intent returned to
         * the caller.
         */
        const val RESULT_RECORDING_INFO = "recording_info"

        private const val EXTRA_CONFIG = "config"

        /**
         * Builds the launch Intent; onCreate fails with a null assertion if the Config extra is
         * absent.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            config: Config
        ): Intent {
            return Intent(context, TaskWebViewActivity::class.java).apply {
                putExtra(EXTRA_CONFIG, config)
            }
        }
    }

    data class Config(
        val submissionId: Long?,
        val url: String,
        val instructions: String,
        val duration: Int,
        val requestedTrackTypes: List<InquiryTrackType>
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = Creator()
        }

        class Creator : Parcelable.Creator<Config> {
            override fun createFromParcel(source: Parcel): Config {
                // A leading int flag tells whether a submission id follows: 0 means null, anything
                // else means a long comes next. Reads must follow the same order as writeToParcel.
                val submissionId = if (source.readInt() != 0) source.readLong() else null
                val url = source.readString()!!
                val instructions = source.readString()!!
                val duration = source.readInt()
                // The list is stored as a count followed by that many parcelables, so a count of 0
                // gives an empty list.
                val requestedTypesSize = source.readInt()
                val requestedTrackTypes = mutableListOf<InquiryTrackType>().apply {
                    repeat(requestedTypesSize) {
                        add(source.readParcelable(Config::class.java.classLoader)!!)
                    }
                }
                return Config(submissionId, url, instructions, duration, requestedTrackTypes)
            }

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes 1 followed by the long, or just 0, matching the flag that createFromParcel
            // reads.
            if (submissionId != null) {
                out.writeInt(1)
                out.writeLong(submissionId)
            } else {
                out.writeInt(0)
            }
            out.writeString(url)
            out.writeString(instructions)
            out.writeInt(duration)
            out.writeInt(requestedTrackTypes.size)
            requestedTrackTypes.forEach { out.writeParcelable(it, flags) }
        }
    }

    /**
     * Set in onCreate before any other access; the binding getter fails if it is read before then.
     */
    private lateinit var _binding: ActivityTaskWebviewBinding
    private val binding get() = _binding

    /**
     * Injected by Hilt during super.onCreate, so it is ready before any WebView callback can run.
     */
    @Inject
    lateinit var eventsProcessor: UsabilityEventsProcessor

    private lateinit var config: Config

    /**
     * Created with the activity but reads config only inside callbacks, which run after onCreate
     * has set it.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only a failure of the main task URL opens the retry dialog; errors for sub-resources
            // or other pages are ignored.
            if (request.url.toString() == config.url) {
                showLoadingError()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Navigation events are reported only when a submission id exists, using the current
            // time and the started URL for both URL arguments.
            config.submissionId?.let { submissionId ->
                url?.let { eventsProcessor.urlNavigation(submissionId, Date(), it, it) }
            }
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            val progress = binding.progress
            progress.setProgress(newProgress, true)
            // The bar is hidden once loading reaches 100 and shown again for any lower value, such
            // as when a new page starts.
            progress.visibility = if (newProgress == 100) GONE else VISIBLE
        }
    }

    private val durationListener = object : TracksRecorderService.DurationListener {
        override fun onTick(currentDuration: Int) {
            // Receives elapsed seconds from the recorder and shows them against the configured
            // task length.
            updateRecordingTime(currentDuration, config.duration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set listener for result of recording config instructions dialog
        supportFragmentManager.setFragmentResultListener(
            "task_prompt_dialog_dismissed", this
        ) { _, _ ->
            // Configure Camera Preview
            startCameraPreview()
        }

        _binding = ActivityTaskWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The saved state takes priority because onSaveInstanceState stores the same Config under
        // EXTRA_CONFIG.
        val bundle: Bundle = savedInstanceState ?: intent.extras
            ?: throw IllegalArgumentException("bundle cannot be null")
        config = bundle.getParcelable(EXTRA_CONFIG)!!
        with(binding) {
            with(toolbarContainer) {
                endTaskBtn.setOnClickListener(this@TaskWebViewActivity)
            }
            with(webContainer) {
                setOnInterceptTouchEventListener(object : InterceptTouchLayout.OnInterceptTouchEventListener {
                    override fun onInterceptTouchEvent(
                        view: InterceptTouchLayout,
                        ev: MotionEvent,
                        disallowIntercept: Boolean
                    ): Boolean {
                        // The touch is only copied to the canvas view; returning false leaves the
                        // event to go on to the WebView.
                        binding.canvasView.touchEventTracked(ev)
                        return false
                    }

                    override fun onTouchEvent(view: InterceptTouchLayout, ev: MotionEvent): Boolean {
                        return false
                    }
                })
            }
        }

        // Keep the screen on the entire recording duration period so no screen timeouts break the recording
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Add a back pressed callback to make the system back button behave like webview's back button
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // When the WebView has no history the press is consumed and nothing happens, so
                // back never closes the task.
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    }
                }
            }
        )
        // Let the user read the task instructions that they can open at anytime
        binding.toolbarContainer.toolbarDropdown.setOnClickListener {
            // Opening the dialog again later leads to startCameraPreview when it is dismissed,
            // through the result listener set above.
            TaskPromptDialogFragment.show(
                supportFragmentManager,
                config.instructions, config.requestedTrackTypes.usesVideo()
            )
        }

        // The page is loaded on a restore too, since the new WebView holds no page or clients of
        // its own.
        loadWebView();
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so ticks only update the title while the activity is visible.
        TracksRecorder.registerDurationListener(durationListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the preview is started again after the activity returns to the
        // foreground.
        startCameraPreview()
    }

    override fun onStop() {
        super.onStop()
        TracksRecorder.unregisterDurationListener(durationListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_CONFIG, config)
    }

    override fun onDestroy() {
        // Clears data before super.onDestroy, while the binding and WebView still exist.
        WebViewUtils.clearCookiesAndCache(binding.webView)
        super.onDestroy()
    }

    private fun loadWebView() {
        configWebView(config.url)
    }

    private fun showLoadingError() {
        // Retry runs the full configure-and-load path again; Close finishes without setting a
        // result, so the caller receives the default canceled result.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.task_url_failed_to_load)
            .setPositiveButton(R.string.retry) { _, _ ->
                loadWebView()
            }
            .setNegativeButton(R.string.button_close) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Shows the toolbar and web container and enables the end button.
     */
    private fun showRecording() {
        with(binding) {
            toolbarContainer.webViewToolbar.visibility = VISIBLE
            webContainer.visibility = VISIBLE
            toolbarContainer.endTaskBtn.isEnabled = true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun configWebView(url: String) {
        // The clients are attached before loadUrl so the first page load already reports progress,
        // errors and page starts.
        with(binding.webView) {
            webChromeClient = WebChromeClient()
            webViewClient = this@TaskWebViewActivity.webViewClient
            webChromeClient = this@TaskWebViewActivity.webChromeClient

            // Clears cookies and cache before every load, including each retry.
            WebViewUtils.clearCookiesAndCache(this)

            val webSettings = settings
            webSettings.javaScriptEnabled = true
            with(webSettings) {
                webSettings.domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
            }
            loadUrl(url)
            with(binding) {
                // Until the first tick, the title shows only the total length, for example a
                // duration of 300 shows 05:00.
                toolbarContainer.toolbarTitle.text = formatTime(config.duration)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.end_task_btn -> stopRecording()
        }
    }

    private fun updateRecordingTime(secondsPassed: Int, maxSeconds: Int) {
        with(binding) {
            // For example, 65 seconds of 300 shows 01:05 / 05:00.
            toolbarContainer.toolbarTitle.text = "${formatTime(secondsPassed)} / ${formatTime(maxSeconds)}"
        }
    }

    private fun stopRecording() {
        Timber.d("TaskWebViewActivity: stopRecording()")
        // Unregistered first so no tick can change the title once the recording has stopped.
        TracksRecorder.unregisterDurationListener(durationListener)
        // The value this returns is handed back to the caller under RESULT_RECORDING_INFO with
        // RESULT_OK.
        val recordingInfo = TracksRecorder.stopRecording(applicationContext)
        // Unset the device screen recording flag
        DeviceScreenRecordState.stopRecording()
        val intent = Intent()
        intent.putExtra(RESULT_RECORDING_INFO, recordingInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Called on resume and after the instructions dialog closes; when no video track is requested
     * the preview stays hidden and no preview is started.
     */
    private fun startCameraPreview() {
        if (config.requestedTrackTypes.usesVideo()) {
            with(binding.toolbarContainer) {
                cameraPreview.visibility = VISIBLE
                TracksRecorder.startPreview(this@TaskWebViewActivity, cameraPreview)
            }
        } else {
            binding.toolbarContainer.cameraPreview.visibility = GONE
        }
    }

    private fun formatTime(timeInSeconds: Int): String {
        // Minutes are not wrapped into hours, so 3725 seconds becomes 62:05.
        return String.format(Locale.US, "%02d", (timeInSeconds / 60)).plus(":").plus(
            String.format(
                Locale.US, "%02d", (timeInSeconds % 60)
            )
        )
    }

}

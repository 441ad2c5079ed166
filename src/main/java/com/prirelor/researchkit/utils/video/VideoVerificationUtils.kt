/*
 * Reads a video's duration and audio flag with MediaMetadataRetriever, then formats the duration
 * as minutes and seconds or checks both values against a question's maximum recording length. Both
 * public methods go through readMetadata, so an unreadable video acts as a zero-length video
 * without audio.
 */
package com.prirelor.researchkit.utils.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.prirelor.core.db.model.Question
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Reads a recorded video's length and audio track, and checks them against the question.
 */
object VideoVerificationUtils {

    /**
     * Hands the video's length, as m:ss, to [onDuration].
     */
    fun setVideoDuration(uri: Uri, context: Context, onDuration: (String) -> Unit) {
        // An unreadable video shows as 0:00.
        onDuration(formatDuration(readMetadata(uri, context).first))
    }

    /**
     * A video passes when it has an audio track and is no longer than the question's maximum
     * recording duration (no maximum: any length). Both results go to the two UI callbacks.
     */
    fun fullVideoVerification(
        uri: Uri,
        context: Context,
        question: Question?,
        updateVideoVerificationUi: (Boolean, Boolean) -> Unit,
        screenRecorderUiUpdate: (String, Boolean, Boolean) -> Unit
    ): Boolean {
        val (durationMs, hasAudio) = readMetadata(uri, context)
        val maxSeconds = question?.mobileUsabilityMaxRecordingDuration
        // Seconds are truncated before comparing: 60,999 ms is 60 s, which passes a 60 second
        // maximum.
        val isDurationProper = maxSeconds == null || TimeUnit.MILLISECONDS.toSeconds(durationMs) <= maxSeconds

        updateVideoVerificationUi(hasAudio, isDurationProper)
        // The two callbacks take the flags in opposite order: audio first above, duration check
        // first here.
        screenRecorderUiUpdate(formatDuration(durationMs), isDurationProper, hasAudio)

        return hasAudio && isDurationProper
    }

    private fun readMetadata(uri: Uri, context: Context): Pair<Long, Boolean> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // A missing or non-numeric duration becomes 0.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
            duration to hasAudio
        } catch (e: Exception) {
            Timber.e(e, "Could not read video metadata: $uri")
            // Failure yields no audio, so the video then never passes verification.
            0L to false
        } finally {
            retriever.release()
        }
    }

    private fun formatDuration(durationMs: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs)
        // Example: 125,400 ms is 125 s, shown as 2:05; Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}

/*
 * Small holders that device collection passes around: the last signal map, a font-scale reader,
 * the transport's byte transform and the sink that keeps each call's report.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.provider.Settings

/** The device signals of the last collection. */
internal class ResultHolder {
    @Volatile
    var last: Map<String, Any?>? = null
}

/** The system settings the device collectors read. */
internal class ContentResolverWrapper(private val contentResolver: ContentResolver) {
    /**
     * Gives 1 when the setting is absent.
     */
    fun fontScale(): Float = Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE, 1f)
}

/** The payload transform of the signals transport. */
internal class BytesWrapper(val transform: ByteTransform)

/** Keeps a call's report. */
internal fun interface SinkWriter {
    fun write(snapshot: SignalSnapshot)
}

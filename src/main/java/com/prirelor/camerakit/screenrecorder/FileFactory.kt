/*
 * Every call makes the tracks directory if needed and returns a new path there; the file itself is
 * not created.
 */
package com.prirelor.camerakit.screenrecorder

import android.content.Context
import android.os.Environment
import com.prirelor.core.db.model.Upload
import java.io.File
import java.util.UUID

/** New, uniquely named files for recorded tracks, in the app's movies directory. */
object FileFactory {
    fun build(context: Context, trackType: Upload.TrackType): File {
        // Falls back to internal storage when external storage is not available and the call
        // returns null.
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "tracks")
        // The result is ignored; an existing directory is fine.
        dir.mkdirs()
        val extension = if (trackType == Upload.TrackType.Audio) "m4a" else "mp4"
        // A random UUID in the name keeps two calls from giving the same path in practice.
        return File(dir, "${trackType.type.lowercase()}_${UUID.randomUUID()}.$extension")
    }
}

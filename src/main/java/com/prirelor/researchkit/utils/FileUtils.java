/*
 * Creates names and places for recorded video files and checks whether a URI points to an existing
 * local file.
 */
package com.prirelor.researchkit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helper methods for working with files
 */
public class FileUtils {
    /**
     * Timestamps carry second precision, so two files made in the same second get the same name.
     */
    private static final DateFormat VIDEO_FILE_FORMAT = new SimpleDateFormat("'prirelor_'yyyy-MM-dd-HH-mm-ss'.mp4'", Locale.US);

    /**
     * Returns a file in the app's external Movies folder and creates the folder if needed; the
     * file itself is not created.
     */
    public static File createVideoFile(Context context) {
        final String fileName = VIDEO_FILE_FORMAT.format(new Date());
        final File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * True only when the URI's path names an existing file on this device.
     */
    public static boolean isLocalFile(Uri videoUri) {
        final File videoFile = new File(videoUri.getPath());
        return videoFile.exists();
    }
}

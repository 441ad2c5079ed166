/*
 * Builds content URIs for new, uniquely named picture or video files in a PRIRELOR folder on
 * external storage. The public getters pick the extension, getFileUri names the file inside the
 * folder from getCacheDir, and createFileUri wraps the file through FileProvider.
 */
package com.prirelor.researchkit.utils.camera;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.prirelor.researchkit.utils.wrapper.LoggerWrapper;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

public class CameraKitUtils {

    public static final String FOLDER_NAME = "PRIRELOR";
    public static final String PICTURE = ".jpg";
    public static final String VIDEO = ".mp4";

    public static Uri getPictureUri(Context context) {
        return getFileUri(context, PICTURE);
    }

    public static Uri getVideoUri(Context context) {
        return getFileUri(context, VIDEO);
    }

    private static Uri getFileUri(Context context, String type) {
        // A random UUID name means two captures never overwrite each other, e.g. "3f2a….jpg" in
        // the PRIRELOR folder.
        File file = new File(getCacheDir(), UUID.randomUUID().toString() + type);
        return createFileUri(context, file);
    }

    private static Uri createFileUri(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest with exactly this name,
        // or getUriForFile throws IllegalArgumentException.
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    private static File getCacheDir() {
        File cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + FOLDER_NAME);
        // When the folder is missing and cannot be created, the failure is only logged; the
        // directory is still returned, so later use of files in it can fail.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            LoggerWrapper.d("Could not create the image cache directory. " + Arrays.toString(new Object[0]));
        }
        return cacheDir;
    }
}

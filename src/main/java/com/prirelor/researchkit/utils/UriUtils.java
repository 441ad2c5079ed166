/*
 * Turns a URI's path into an absolute filesystem path string.
 */
package com.prirelor.researchkit.utils;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static String getPath(Uri uri) {
        return new File(uri.getPath()).getAbsolutePath();
    }
}

/*
 * Deletes the files behind Upload records. The methods return true when nothing had to be deleted
 * or the deletion worked, and they return false only when File.delete fails or throws.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.db.model.Upload;

import java.io.File;

import timber.log.Timber;

class UploadUtils {

    static boolean deleteFileCopyForUpload(Upload upload) {
        boolean result = true;
        if (upload == null) {
            return result;
        }
        // Only copies are deleted here. An upload that points at the original file returns true
        // without the file being touched.
        if (upload.isCopy()) {
            Timber.d("Upload has a file copy to delete: %s", upload.getId());
            return deleteFileForUpload(upload);
        } else {
            return result;
        }
    }

    static boolean deleteFileForUpload(Upload upload) {
        boolean result = true;
        if (upload == null) {
            return result;
        }
        return deleteFile(new File(upload.getResourcePath()));
    }

    static boolean deleteFile(File file) {
        boolean result = true;
        if (file == null) {
            return result;
        }
        // A missing file counts as success, so repeated calls for the same upload keep returning
        // true.
        if (file.exists()) {
            try {
                Timber.d("Deleting upload file: %s", file.getPath());
                result = file.delete();
            } catch (Exception e) {
                Timber.e("Failed to delete upload file: %s", file.getPath());
                result = false;
            }
        }
        return result;
    }
}

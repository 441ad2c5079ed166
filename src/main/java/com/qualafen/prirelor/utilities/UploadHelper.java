/*
 * Looks up the session's uploads that the DAO's unstarted query returns and passes each id to
 * Uploader.upload in list order; an empty list starts nothing.
 */
package com.qualafen.prirelor.utilities;

import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.uploader.Uploader;

import java.util.List;

public class UploadHelper {

    public static void findMediaToUpload(long sessionId, PrirelorDatabase database) {
        List<Upload> uploads = database.uploadDao().getAllUnStartedForSessionSync(sessionId);
        for (Upload upload : uploads) {
            Uploader.upload(upload.getId());
        }
    }
}

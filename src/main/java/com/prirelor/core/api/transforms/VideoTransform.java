/*
 * Turns API video models into database videos, one at a time or over a list, copying the id and
 * the four URL variants.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoTransform {

    public static List<com.prirelor.core.db.model.Video> transform(List<Video> videoV4s) {
        // A null or empty list returns the immutable empty list rather than a new one.
        if (videoV4s == null || videoV4s.isEmpty()) return Collections.emptyList();

        final List<com.prirelor.core.db.model.Video> videoDBs = new ArrayList<>(videoV4s.size());
        for (Video video : videoV4s) {
            videoDBs.add(transform(video));
        }
        return videoDBs;
    }

    public static com.prirelor.core.db.model.Video transform(Video v4) {
        // The second argument is always 0L, whatever the API model holds.
        return new com.prirelor.core.db.model.Video(
                v4.getId(),
                0L,
                v4.getOriginalUrl(),
                v4.getPreviewUrl(),
                v4.getUniversalUrl(),
                v4.getThumbUrl()
        );
    }
}

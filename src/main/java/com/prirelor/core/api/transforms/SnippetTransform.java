/*
 * Builds database snippets from API snippets, tagging each with the caller's mission id and
 * handing nested pictures and videos to PictureTransform and VideoTransform.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Snippet;
import com.prirelor.core.db.model.Picture;
import com.prirelor.core.db.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnippetTransform {

    public static List<com.prirelor.core.db.model.Snippet> transform(List<Snippet> snippetV4s, final long missionId) {
        // Null and empty input both give the immutable empty list.
        if (snippetV4s == null || snippetV4s.isEmpty()) return Collections.emptyList();

        final List<com.prirelor.core.db.model.Snippet> snippetDBs = new ArrayList<>(snippetV4s.size());
        for (Snippet snippetV4 : snippetV4s) {
            snippetDBs.add(transform(snippetV4, missionId));
        }
        return snippetDBs;
    }

    public static com.prirelor.core.db.model.Snippet transform(Snippet v4, final long missionId) {
        final List<Picture> pictures = PictureTransform.transform(v4.getPictures());
        final List<Video> videos = VideoTransform.transform(v4.getVideos());
        // The part id comes from the nested part object, so every API snippet must carry a part or
        // this throws a NullPointerException. The mission id always comes from the caller, never
        // from the API model.
        return new com.prirelor.core.db.model.Snippet(
                v4.getId(),
                missionId,
                v4.getPart().getId(),
                v4.getCommentsCount(),
                v4.getLatitude(),
                v4.getLongitude(),
                null,
                pictures,
                videos,
                v4.getCreatedAt(),
                v4.getStartedAt()
        );
    }
}

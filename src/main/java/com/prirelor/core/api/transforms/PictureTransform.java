/*
 * Converts API pictures to db pictures one by one; a null or empty list gives an empty list, and
 * each element keeps its id, URLs, height, width and rotation.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Picture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transforms {@link Picture} to {@link com.prirelor.core.db.model.Picture}.
 */
public class PictureTransform {

  public static List<com.prirelor.core.db.model.Picture> transform(List<Picture> pictures) {
    if (pictures == null || pictures.isEmpty()) {
      return Collections.emptyList();
    }
    List<com.prirelor.core.db.model.Picture> picturesDb = new ArrayList<>(pictures.size());
    for (Picture picture : pictures) {
      picturesDb.add(transform(picture));
    }
    return picturesDb;
  }

  public static com.prirelor.core.db.model.Picture transform(Picture picture) {
    // The second constructor argument is fixed at 0L rather than taken from the API picture, and
    // the picture must be non-null.
    return new com.prirelor.core.db.model.Picture(picture.getId(),
        0L,
        picture.getOriginalUrl(),
        picture.getPreviewUrl(),
        picture.getThumbUrl(),
        picture.getHeight(),
        picture.getWidth(),
        picture.getRotation());
  }
}

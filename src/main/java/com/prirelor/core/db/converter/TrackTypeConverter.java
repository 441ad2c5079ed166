/*
 * Maps Upload.TrackType to and from its server type string for Room. Reading scans the enum
 * constants, and writing takes getType(), so the stored text and the enum must agree exactly.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.Upload;

/**
 * A track type is stored as its server type, e.g. "AUDIO_VIDEO".
 */
public class TrackTypeConverter {
    @TypeConverter
    public static Upload.TrackType toTrackType(String value) {
        if (value == null) return null;
        // Linear scan with a case-sensitive equals. A string that matches no constant, such as a
        // lowercased type, reads back as null rather than throwing.
        for (Upload.TrackType type : Upload.TrackType.values()) {
            if (type.getType().equals(value)) return type;
        }
        return null;
    }

    @TypeConverter
    public static String toString(Upload.TrackType trackType) {
        return trackType == null ? null : trackType.getType();
    }

    /**
     * Same result as toString, for callers that want a name that says which way the conversion
     * goes.
     */
    public static String fromTrackType(Upload.TrackType trackType) {
        return toString(trackType);
    }
}

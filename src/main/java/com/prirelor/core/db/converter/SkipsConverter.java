/*
 * Room type converters that store a List<Skip> column as one JSON string and read it back with
 * Gson. A null list or string maps to null, and any exception Gson throws is logged and also
 * yields null instead of reaching Room.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;

import com.prirelor.core.db.model.Skip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import timber.log.Timber;

public class SkipsConverter {
    @TypeConverter
    public static String toString(List<Skip> skips) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Skip>>(){}.getType();
        try {
            return skips == null ? null : gson.toJson(skips, type);
        } catch (Exception e) {
            Timber.e("Failed to convert List<Skip> to JSON");
            return null;
        }
    }

    @TypeConverter
    public static List<Skip> toSkips(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Skip> element type at runtime; without
        // it Gson would decode each element as a generic map, not a Skip.
        Type type = new TypeToken<List<Skip>>(){}.getType();
        try {
            return json == null ? null : gson.fromJson(json, type);
        } catch (Exception e) {
            Timber.e("Failed to convert List<Skip> to JSON");
            return null;
        }
    }
}

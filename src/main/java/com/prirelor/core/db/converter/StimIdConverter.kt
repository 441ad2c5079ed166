/*
 * Lets Room keep a List<Long> in one text column as JSON through Gson. Each call builds its own
 * Gson instance and list type token.
 */
package com.prirelor.core.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

class StimIdConverter {
    @TypeConverter
    fun deserializeStimIds(value: String): List<Long> {
        val gson = Gson()
        val type = object : TypeToken<List<Long>>() {}.type

        return try {
            // Malformed JSON throws. The text "null" makes fromJson return null, so the !! throws
            // as well. Both cases are caught, logged and turned into an empty list.
            gson.fromJson<List<Long>>(value, type)!!
        } catch (e: Exception) {
            Timber.e("Failed to convert stimIds JSON to List<Long>")
            listOf()
        }
    }

    @TypeConverter
    fun serializeStimIds(value: List<Long>): String {
        val gson = Gson()
        val type = object : TypeToken<List<Long>>() {}.type

        return try {
            gson.toJson(value, type)
        } catch (e: Exception) {
            // If serialization fails, the column gets an empty JSON array instead.
            Timber.e("Failed to convert List<Long> to stimIds JSON")
            "[]"
        }
    }
}

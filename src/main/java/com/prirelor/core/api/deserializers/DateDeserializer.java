/*
 * Acts as a Gson deserializer for Date fields, and parse is also public for direct use on strings.
 * Joda's ISO parser accepts a date alone or with a time and offset, and the result converts to a
 * java.util.Date.
 */
package com.prirelor.core.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the backend's ISO 8601 timestamps; numbers are taken as epoch milliseconds.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser();

    public static Date parse(String text) {
        return PARSER.parseDateTime(text).toDate();
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null maps to a null Date instead of an error.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            if (json.getAsJsonPrimitive().isNumber()) {
                return new Date(json.getAsLong());
            }
            return parse(json.getAsString());
        } catch (Exception e) {
            // Any failure, such as an object where a primitive is expected, is rethrown as
            // JsonParseException with the raw element in the message.
            throw new JsonParseException("Bad date: " + json, e);
        }
    }
}

/*
 * Gson hook that writes a Date as an ISO-8601 text value using one Joda formatter built per
 * serializer instance; null dates are written as JSON null.
 */
package com.prirelor.core.api.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * GSON {@link JsonSerializer} that will convert a {@link Date} object to the ISO-8601 format.
 * <p>
 * Example date format: <code>2016-01-07T17:02:14-08:00</code>
 */
public class DateSerializer implements JsonSerializer<Date> {

    /**
     * The pattern has second precision and an offset such as -08:00 (ZZ prints the colon). No zone
     * is set, so Joda prints in its default time zone.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormat
        .forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ")
        .withLocale(Locale.US);

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }

        try {
            // print takes epoch milliseconds and the pattern drops the fraction, so 17:02:14.999
            // prints as 17:02:14.
            return new JsonPrimitive(dateTimeFormatter.print(src.getTime()));
        }
        catch (Exception e) {
            // If printing throws, the method returns null instead of a JsonElement.
            return null;
        }
    }
}

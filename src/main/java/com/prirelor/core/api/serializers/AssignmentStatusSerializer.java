/*
 * Gson hook for AssignmentStatus that writes each value as the JSON primitive returned by
 * getStatus(), and a null status as JSON null.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.AssignmentStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * GSON {@link JsonSerializer} that converts the {@link AssignmentStatus} to its String representation.
 */
public class AssignmentStatusSerializer implements JsonSerializer<AssignmentStatus> {

    @Override
    public JsonElement serialize(AssignmentStatus src, Type typeOfSrc, JsonSerializationContext context) {
        // Returning JsonNull here means getStatus is never called on a null reference, which would
        // throw NullPointerException.
        if (src == null) {
            return JsonNull.INSTANCE;
        }

        return new JsonPrimitive(src.getStatus());
    }
}

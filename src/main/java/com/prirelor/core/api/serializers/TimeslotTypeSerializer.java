/*
 * Gson hook for TimeslotType: the null check returns JSON null, and any other value is written as
 * a JSON primitive from getType(), so getType is never called on null.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.TimeslotType;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializer to expose the {@link TimeslotType#getType()} method. This will write the string value.
 */
public class TimeslotTypeSerializer implements JsonSerializer<TimeslotType> {

  @Override public JsonElement serialize(TimeslotType src, Type typeOfSrc,
      JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getType());
  }
}

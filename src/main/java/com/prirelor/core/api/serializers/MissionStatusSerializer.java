/*
 * Gson hook for MissionStatus: each value goes out as a JSON primitive built from getKey(), and a
 * null status as JSON null, so getKey is never invoked on null.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.MissionStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * GSON {@link JsonSerializer} that converts the {@link MissionStatus} to its Key
 */
public class MissionStatusSerializer implements JsonSerializer<MissionStatus> {

  @Override
  public JsonElement serialize(MissionStatus src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }
    return new JsonPrimitive(src.getKey());
  }
}

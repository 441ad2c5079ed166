/*
 * Gson hook for ScooterStatus that emits getKey() as a JSON primitive; the null check comes first,
 * so a null status becomes JSON null rather than a NullPointerException.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.ScooterStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * GSON {@link JsonSerializer} that converts the {@link ScooterStatus} to its Key
 */
public class ScooterStatusSerializer implements JsonSerializer<ScooterStatus> {

  @Override
  public JsonElement serialize(ScooterStatus src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getKey());
  }
}

/*
 * Gson hook for ScreenerStatus that writes getKey() as a JSON primitive, returning JSON null for a
 * null status before getKey would be reached.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.ScreenerStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ScreenerStatusSerializer implements JsonSerializer<ScreenerStatus> {

  @Override
  public JsonElement serialize(ScreenerStatus src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getKey());
  }
}

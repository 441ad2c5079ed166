/*
 * Gson hook for PartMode that writes getKey() as a JSON primitive, or JSON null when the mode is
 * null, checked before the getKey call.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.PartMode;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PartModeSerializer implements JsonSerializer<PartMode> {

  @Override
  public JsonElement serialize(PartMode src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getKey());
  }
}

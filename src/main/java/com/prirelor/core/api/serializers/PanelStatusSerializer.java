/*
 * Gson hook that writes a PanelStatus as the JSON primitive from getKey(); the null check returns
 * JSON null first, so a missing panel status serializes without an exception.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.PanelStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes the {@linkplain com.prirelor.core.api.model.PanelStatus} to its key (string)
 */
public class PanelStatusSerializer implements JsonSerializer<PanelStatus> {

  @Override
  public JsonElement serialize(PanelStatus src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }
    return new JsonPrimitive(src.getKey());
  }

}

/*
 * Gson hook that writes an InterviewStatus as a JSON primitive built from getKey(), and a null
 * status as JSON null so getKey is never reached on null.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.InterviewStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class InterviewStatusSerializer implements JsonSerializer<InterviewStatus> {

  @Override
  public JsonElement serialize(InterviewStatus src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getKey());
  }
}

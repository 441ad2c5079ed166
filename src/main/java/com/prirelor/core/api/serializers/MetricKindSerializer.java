/*
 * Gson hook for Metric.Kind that writes getValue() as a JSON primitive; a null kind becomes JSON
 * null, so getValue is never called on null.
 */
package com.prirelor.core.api.serializers;

import com.prirelor.core.api.model.Metric;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes {@link Metric.Kind} to the value
 */
public class MetricKindSerializer implements JsonSerializer<Metric.Kind> {
  @Override
  public JsonElement serialize(Metric.Kind src, Type typeOfSrc, JsonSerializationContext context) {
    if (src == null) {
      return JsonNull.INSTANCE;
    }

    return new JsonPrimitive(src.getValue());
  }
}

/*
 * Converts stored metrics into API Metric objects, resolving the stored kind through
 * Metric.Kind.findKind. The list form drops each element whose conversion is null, so null entries
 * in the input never reach the result.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Metric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transforms {@link com.prirelor.core.metrics.db.Metric} to {@link Metric}
 */
public class MetricTransform {

  public static Metric convert(com.prirelor.core.metrics.db.Metric metric) {
    if (metric == null) {
      return null;
    }

    // The result of findKind, whatever it is for a given stored kind, is passed to the Metric
    // unchanged.
    Metric.Kind kind = Metric.Kind.findKind(metric.getKind());
    return new Metric(kind, metric.getName(), metric.getValue(), metric.getFlags());
  }

  public static List<Metric> convert(List<com.prirelor.core.metrics.db.Metric> metrics) {
    if (metrics == null || metrics.isEmpty()) {
      return Collections.emptyList();
    }
    List<Metric> converted = new ArrayList<>(metrics.size());
    for (com.prirelor.core.metrics.db.Metric metric : metrics) {
      Metric convert = convert(metric);
      if (convert != null) {
        converted.add(convert);
      }
    }
    return converted;
  }
}

/*
 * Contract for recording one metric or a batch, which the Metrics facade delegates to.
 */
package com.prirelor.core.metrics;

import com.prirelor.core.metrics.db.Metric;

import java.util.List;

public interface IMetrics {

    void send(Metric metric);

    void send(List<Metric> metrics);
}

/*
 * Adds Metrics.MetricsEntryPoint to the singleton component so that EntryPoints.get can supply the
 * metrics database and schedulers.
 */
package com.prirelor.core.metrics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Metrics.class
)
public interface HiltWrapper_Metrics_MetricsEntryPoint extends Metrics.MetricsEntryPoint {
}

/*
 * Installs Features.FeaturesEntryPoint into the singleton component, so that EntryPoints.get in
 * Features can reach globalFeaturesProvider from the application context.
 */
package com.prirelor.core.features;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Features.class
)
public interface HiltWrapper_Features_FeaturesEntryPoint extends Features.FeaturesEntryPoint {
}

/*
 * Installs the bindings of UploaderMetricsModule in the application-wide singleton component, so
 * they live as long as the app.
 */
package com.prirelor.core.uploader.stats;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UploaderMetricsModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = UploaderMetricsModule.class
)
public final class HiltWrapper_UploaderMetricsModule {
}

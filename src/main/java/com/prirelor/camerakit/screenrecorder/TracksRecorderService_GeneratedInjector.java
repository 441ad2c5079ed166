/*
 * The service's component implements this; the base class casts to it for injection.
 */
package com.prirelor.camerakit.screenrecorder;

/**
 * TracksRecorderService gets its fields injected when it is created, through this entry point.
 */
public interface TracksRecorderService_GeneratedInjector {
  void injectTracksRecorderService(TracksRecorderService tracksRecorderService);
}

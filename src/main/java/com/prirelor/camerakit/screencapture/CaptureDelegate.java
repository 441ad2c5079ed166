/*
 * One overload per capture event lets a subscriber handle the start, the stop with its output and
 * touch times, and consent requests, each in its own method.
 */
package com.prirelor.camerakit.screencapture;

import com.prirelor.camerakit.screencapture.events.ScreenCapturePermissionRequestEvent;
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStartedEvent;
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStoppedEvent;

/**
 * Receives the screen-capture events posted on the EventBus while a capture runs.
 */
public interface CaptureDelegate {
  void onEvent(ScreenCaptureStartedEvent event);

  void onEvent(ScreenCaptureStoppedEvent event);

  void onEvent(ScreenCapturePermissionRequestEvent event);
}

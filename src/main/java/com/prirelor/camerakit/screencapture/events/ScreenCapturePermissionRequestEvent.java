/*
 * Wraps the action that shows the consent prompt, so the receiver decides when to show it without
 * knowing how.
 */
package com.prirelor.camerakit.screencapture.events;

/**
 * Posted when the capture needs the user's screen-capture consent; the receiver calls
 * {@link #requestPermission()} to have the consent prompt shown.
 */
public class ScreenCapturePermissionRequestEvent {
  private final Runnable request;

  public ScreenCapturePermissionRequestEvent(Runnable request) {
    this.request = request;
  }

  public void requestPermission() {
    // Runs the wrapped action on the calling thread; each call runs it again.
    request.run();
  }
}

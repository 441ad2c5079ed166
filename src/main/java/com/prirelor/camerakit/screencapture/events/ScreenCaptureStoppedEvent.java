/*
 * Both fields are final, but the touch list is stored as given and not copied, so later changes to
 * that list show through.
 */
package com.prirelor.camerakit.screencapture.events;

import java.util.ArrayList;

/**
 * Posted when the screen capture has stopped: where the recording was written, and the times of
 * the touches made during it.
 */
public class ScreenCaptureStoppedEvent {
  public final String outputUri;
  public final ArrayList<Double> touchEvents;

  public ScreenCaptureStoppedEvent(String outputUri, ArrayList<Double> touchEvents) {
    this.outputUri = outputUri;
    this.touchEvents = touchEvents;
  }
}

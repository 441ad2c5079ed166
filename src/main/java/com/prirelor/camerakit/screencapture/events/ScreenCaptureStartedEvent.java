package com.prirelor.camerakit.screencapture.events;

/** Posted when the screen capture has started. */
public class ScreenCaptureStartedEvent {
}

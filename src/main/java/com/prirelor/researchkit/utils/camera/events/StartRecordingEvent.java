/*
 * Carries no data; posting it alone signals that recording began.
 */
package com.prirelor.researchkit.utils.camera.events;

public class StartRecordingEvent {
    // Marker class
}

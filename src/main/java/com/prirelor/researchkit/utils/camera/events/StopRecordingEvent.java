/*
 * Event holding a recording's output URI and touch timestamps, with a helper that renders the
 * timestamps as a comma-separated list.
 */
package com.prirelor.researchkit.utils.camera.events;

import android.net.Uri;

import java.util.ArrayList;

public class StopRecordingEvent {
    public Uri outputUri;
    public ArrayList<Double> touchEvents;

    public StopRecordingEvent(Uri outputUri, ArrayList<Double> touchEvents) {
        this.outputUri = outputUri;
        this.touchEvents = touchEvents;
    }

    /**
     * A separator follows every value not equal to the last one, e.g. [1.0, 2.5] gives 1.0, 2.5.
     */
    public String formatEvents() {
        StringBuilder javaScriptEvents = new StringBuilder();
        for (Double timeStamp: touchEvents) {
            javaScriptEvents.append(timeStamp);
            if (!timeStamp.equals(touchEvents.get(touchEvents.size() - 1))) {
                javaScriptEvents.append(", ");
            }
        }
        return javaScriptEvents.toString();
    }
}

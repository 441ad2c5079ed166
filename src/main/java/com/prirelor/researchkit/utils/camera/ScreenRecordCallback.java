/*
 * Tracks screen recording state and announces its start and end on the default EventBus, carrying
 * the output URI and touch timestamps on stop. It implements the camera callback only to store a
 * type; intents handed to it are ignored.
 */
package com.prirelor.researchkit.utils.camera;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prirelor.researchkit.utils.camera.events.StartRecordingEvent;
import com.prirelor.researchkit.utils.camera.events.StopRecordingEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ScreenRecordCallback implements CameraKit.Callback {
    @CameraKit.Type
    private int type;
    private boolean isRecording;

    @Override
    public void setIntent(Fragment fragment, Intent intentData) {
        // DO NOTHING
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    @CameraKit.Type
    public int getType() {
        return type;
    }

    /**
     * The event is posted before the flag changes, so subscribers delivered on the posting thread
     * still see isRecording as false.
     */
    public void didStartRecording() {
        EventBus.getDefault().post(new StartRecordingEvent());
        isRecording = true;
    }

    public void didStopRecording(Uri outputUri, ArrayList<Double> touchEvents) {
        StopRecordingEvent stopEvent = new StopRecordingEvent(outputUri, touchEvents);
        EventBus.getDefault().post(stopEvent);
        isRecording = false;
    }

    /**
     * Check if is currently recording, for updating UI accordingly.
     */
    public boolean isRecording() {
        return isRecording;
    }
}

/*
 * Connects the camera-kit interface to the camera library. getVideoFromRoll builds a fixed video
 * configuration and launches the library from a fragment. The three onEvent handlers receive
 * screen-capture events from the EventBus and pass them on to the stored callback. The handler for
 * the stopped event also unregisters this instance from the default bus.
 */
package com.qualafen.prirelor.utilities.camera;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prirelor.camerakit.CameraKit2;
import com.prirelor.camerakit.screencapture.CaptureDelegate;
import com.prirelor.camerakit.screencapture.events.ScreenCapturePermissionRequestEvent;
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStartedEvent;
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStoppedEvent;
import com.prirelor.researchkit.utils.camera.CameraKit;
import com.prirelor.researchkit.utils.camera.ScreenRecordCallback;
import com.prirelor.ui_components.Launchable;
import com.qualafen.prirelor.utilities.CameraKitFeatures;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CameraKitWrapper implements CameraKit, CaptureDelegate {

    /**
     * Set through setCallback and may be null. The event handlers cast it to ScreenRecordCallback,
     * so any non-null callback must implement that interface.
     */
    private CameraKit.Callback mCallback;

    @Override
    public void setCallback(CameraKit.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void getVideoFromRoll(Fragment fragment, Uri callbackUri) {
        // The configuration values are constants here. Neither argument of this method affects
        // them.
        CameraKit2.Config config = CameraKit2.Config.createVideoConfig(
                true,
                120,
                "",
                "EITHER",
                new CameraKitFeatures(null)
        );
        // The fragment is wrapped as a Launchable so the library can start its screen from it.
        CameraKit2.start(new Launchable.Fragment(fragment), config);
    }

    @Override
    @Subscribe
    public void onEvent(ScreenCaptureStartedEvent event) {
        if (mCallback != null) {
            ((ScreenRecordCallback) mCallback).didStartRecording();
        }
    }

    @Override
    @Subscribe
    public void onEvent(ScreenCaptureStoppedEvent event) {
        // The instance leaves the bus only while it is still registered, and it does so before
        // notifying. After capture ends, no later events reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCallback != null) {
            ((ScreenRecordCallback) mCallback).didStopRecording(Uri.parse(event.outputUri), event.touchEvents);
        }
    }

    @Override
    @Subscribe
    public void onEvent(ScreenCapturePermissionRequestEvent event) {
        // The event asks for the permission itself, and the callback is not involved.
        event.requestPermission();
    }
}

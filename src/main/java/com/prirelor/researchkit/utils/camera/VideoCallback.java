/*
 * Routes a camera-kit intent to the fragment and keeps the type it was given, which getType hands
 * back unchanged.
 */
package com.prirelor.researchkit.utils.camera;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the video pick or capture intent from the fragment, whose onActivityResult then receives
 * the video under {@link CameraKit#REQUEST_VIDEO}.
 */
public class VideoCallback implements CameraKit.Callback {
    @CameraKit.Type
    private int type;

    @Override
    public void setIntent(Fragment fragment, Intent intent) {
        // The request code is what lets the fragment tell this result apart from others.
        fragment.startActivityForResult(intent, CameraKit.REQUEST_VIDEO);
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
}

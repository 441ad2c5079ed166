/*
 * Asks for audio recording permission through the base permission helper and reports the outcome
 * to the listener. requestPermission skips the dialog when access is already granted; otherwise
 * the answer arrives later through onRequestPermissionsResult, which must be forwarded here.
 */
package com.prirelor.researchkit.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Microphone permission for a screen recording with sound; the request uses code 103.
 */
public class ScreenRecordPermission extends BasePermission {

    private static final int REQUEST_CODE = 103;

    public ScreenRecordPermission(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    @Override
    protected boolean hasPermission() {
        // Without an attached activity the permission counts as not granted.
        Activity activity = getActivity();
        return activity != null
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission() {
        if (hasPermission()) {
            // Granted already: the listener hears at once, with no dialog shown.
            callOnPermissionGranted();
        } else {
            requestPermissions(REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (allAccepted(grantResults)) {
            callOnPermissionGranted();
        } else {
            callOnPermissionDenied();
        }
    }
}

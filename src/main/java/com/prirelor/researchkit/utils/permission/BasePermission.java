/*
 * Shared base for runtime permission helpers that can be driven from either an activity or a
 * fragment. Subclasses request permissions through requestPermissions, receive the grant array in
 * onRequestPermissionsResult, check it with allAccepted and report through the granted or denied
 * callbacks. The host and listener are held weakly, so a collected listener silently gets no
 * callback and the caller must keep a strong reference to it.
 */
package com.prirelor.researchkit.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class BasePermission {
    private WeakReference<Fragment> mFragmentWeakReference;
    private WeakReference<Activity> mActivityWeakReference;
    private WeakReference<PermissionListener> mPermissionListenerReference;

    /**
     * Each constructor assigns only one of the two host references, leaving the other null.
     */
    BasePermission(Activity activity, PermissionListener permissionListener) {
        mActivityWeakReference = new WeakReference<>(activity);
        mPermissionListenerReference = new WeakReference<>(permissionListener);
    }

    BasePermission(Fragment fragment, PermissionListener permissionListener) {
        mFragmentWeakReference = new WeakReference<>(fragment);
        mPermissionListenerReference = new WeakReference<>(permissionListener);
    }

    /**
     * Check if all the permission were accepted by the user.
     *
     * @param grantResults the response from the {@link #onRequestPermissionsResult(String[], int[])} method
     * @return true if all the permission were accepted; false otherwise
     */
    protected boolean allAccepted(int[] grantResults) {
        // A null array counts as all accepted, while an empty one, as Android delivers for an
        // interrupted request, gives false; any single denial returns false.
        if (grantResults == null) {
            return true;
        }
        boolean result = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                result = false;
                break;
            }
        }
        return result;
    }

    protected void callOnPermissionGranted() {
        PermissionListener permissionListener = mPermissionListenerReference.get();
        if (permissionListener != null) {
            permissionListener.onPermissionGranted();
        }
    }

    protected void callOnPermissionDenied() {
        PermissionListener permissionListener = mPermissionListenerReference.get();
        if (permissionListener != null) {
            permissionListener.onPermissionDenied();
        }
    }

    protected Activity getActivity() {
        Activity activity = null;
        if (mActivityWeakReference != null) {
            activity = mActivityWeakReference.get();
        }
        // The activity reference wins; otherwise the fragment's host activity is used, and null
        // results when both are gone or the fragment is detached.
        if (activity != null) {
            return activity;
        }
        Fragment fragment = null;
        if (mFragmentWeakReference != null) {
            fragment = mFragmentWeakReference.get();
        }
        if (fragment != null) {
            activity = fragment.getActivity();
        }
        return activity;
    }

    protected void requestPermissions(int requestCode, String... permissions) {
        Fragment fragment = null;
        if (mFragmentWeakReference != null) {
            fragment = mFragmentWeakReference.get();
        }
        // Since only one host reference is ever assigned, at most one of these two requests runs.
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        }
        Activity activity = null;
        if (mActivityWeakReference != null) {
            activity = mActivityWeakReference.get();
        }
        if (activity != null) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    protected abstract boolean hasPermission();

    public abstract void requestPermission();

    public abstract void onRequestPermissionsResult(String[] permissions, int[] grantResults);

    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}

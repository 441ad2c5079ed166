/*
 * Defines media source codes, request codes and a callback contract for getting pictures and
 * videos from the camera or gallery into a fragment.
 */
package com.prirelor.researchkit.utils.camera;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CameraKit {

    int GALLERY_VIDEO = 1;
    int GALLERY_IMAGE = 2;
    int CAMERA_IMAGE = 3;
    int CAMERA_VIDEO = 4;
    int REQUEST_VIDEO = 1001;
    int REQUEST_PICTURE = 1002;

    /**
     * SOURCE retention means the allowed-value check happens only in lint and compiler tooling; at
     * runtime these are plain ints.
     */
    @IntDef({GALLERY_VIDEO, GALLERY_IMAGE, CAMERA_IMAGE, CAMERA_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type{

    }

    /**
     * Extending Serializable lets an implementation be stored in a Bundle or Intent extra.
     */
    interface Callback extends Serializable {
        void setIntent(Fragment fragment, Intent intent);

        void setType(int type);

        @Type
        int getType();
    }

    void getVideoFromRoll(Fragment fragment, Uri uriIntent);

    void setCallback(Callback callback);
}

/*
 * Controls a camera recorder offers while filming: changing lens and showing its picture in a
 * preview view.
 */
package com.prirelor.camerakit.screenrecorder

import androidx.camera.view.PreviewView

/** A track recorder that films with a camera. */
interface CameraControl {
    /** Changes between the front and the back camera, keeping the recording going. */
    fun switchCamera()

    fun startPreview(previewView: PreviewView)
}

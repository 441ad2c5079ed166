/*
 * Lists every camera reported by the legacy android.hardware.Camera API as CameraInfo entries,
 * each giving the camera's index, facing direction and sensor orientation as strings.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Camera;

import java.util.LinkedList;

public final class CameraEnumerator {
	/**
	 * The list is built from static Camera calls and is empty when the device reports zero
	 * cameras.
	 */
	public static final LinkedList listCameras(CameraEnumerator cameraEnumerator) {
		int numberOfCameras = Camera.getNumberOfCameras();
		LinkedList cameras = new LinkedList();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo camera = new Camera.CameraInfo();
			Camera.getCameraInfo(i, camera);
			String cameraType;
			// Any facing value other than back or front maps to an empty string.
			switch (camera.facing) {
				case Camera.CameraInfo.CAMERA_FACING_BACK: {
					cameraType = "back";
					break;
				}
				case Camera.CameraInfo.CAMERA_FACING_FRONT: {
					cameraType = "front";
					break;
				}
				default: {
					cameraType = "";
				}
			}
			// For example, an orientation of 90 degrees is stored as "90".
			String orientation = String.valueOf(camera.orientation);
			cameras.add(new CameraInfo(String.valueOf(i), cameraType, orientation));
		}
		return cameras;
	}
}

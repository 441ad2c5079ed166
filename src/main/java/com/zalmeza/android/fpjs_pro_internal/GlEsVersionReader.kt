/*
 * Returns the OpenGL ES version string from the device configuration that the activity manager
 * reports.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class GlEsVersionReader(val activityManager: ActivityManagerHolder) : Function0<String> {

    override fun invoke(): String {
        return activityManager.activityManager.deviceConfigurationInfo.glEsVersion
    }
}

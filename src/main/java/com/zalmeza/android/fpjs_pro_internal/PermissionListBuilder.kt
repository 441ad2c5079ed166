/*
 * Checks which location permissions the app holds and returns one marker object for each granted
 * permission, fine first, then coarse.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

internal class PermissionListBuilder(private val holder: ContextHolder2) : (NullObject) -> List<Any> {

    override fun invoke(ignored: NullObject): List<Any> {
        val context = holder.context
        // The list is empty when neither permission is granted, and it holds two entries when both
        // are granted.
        return buildList {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
                // Fine location maps to SecondProbeState, and coarse location maps to
                // FirstProbeState.
                add(SecondProbeState.instance)
            }

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                add(FirstProbeState.instance)
            }
        }
    }
}

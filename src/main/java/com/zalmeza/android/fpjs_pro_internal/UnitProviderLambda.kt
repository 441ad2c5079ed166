/*
 * Returns the list that CameraEnumerator.listCameras builds from the enumerator it holds.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class UnitProviderLambda(
    private val holder: CameraEnumerator
) : Function0<Any> {

    override fun invoke(): Any = CameraEnumerator.listCameras(holder)
}

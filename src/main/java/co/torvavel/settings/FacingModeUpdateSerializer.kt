/*
 * Provides the FacingModeUpdate serializer; the simple-enum factory uses each constant's name as
 * its serial name when encoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object FacingModeUpdateSerializer : () -> KSerializer<FacingModeUpdate> {
    override fun invoke(): KSerializer<FacingModeUpdate>  =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.FacingModeUpdate", 
            FacingModeUpdate.values())
}

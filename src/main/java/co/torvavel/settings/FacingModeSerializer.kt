/*
 * Provides the FacingMode enum serializer, which kotlinx's internal simple-enum factory creates
 * anew on each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object FacingModeSerializer : () -> KSerializer<FacingMode> {
    override fun invoke(): KSerializer<FacingMode> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.FacingMode",
            FacingMode.values())
}

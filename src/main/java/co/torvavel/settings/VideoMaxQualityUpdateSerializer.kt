/*
 * Creates the VideoMaxQualityUpdate enum serializer from kotlinx internals; the serial name passed
 * in is the type's fully qualified name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object VideoMaxQualityUpdateSerializer : () -> KSerializer<VideoMaxQualityUpdate> {
    override fun invoke(): KSerializer<VideoMaxQualityUpdate> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.VideoMaxQualityUpdate", 
            VideoMaxQualityUpdate.values())
}

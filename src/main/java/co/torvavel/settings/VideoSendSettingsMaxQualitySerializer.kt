/*
 * Supplies the VideoSendSettingsMaxQuality serializer through kotlinx's internal simple-enum
 * factory, so its constants serialize by name; every invoke builds a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object VideoSendSettingsMaxQualitySerializer : () -> KSerializer<VideoSendSettingsMaxQuality> {
    override fun invoke(): KSerializer<VideoSendSettingsMaxQuality> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.VideoSendSettingsMaxQuality",
            VideoSendSettingsMaxQuality.values())
}

/*
 * Supplies a serializer for the AudioSendQuality enum from an internal kotlinx factory, which the
 * file-level suppression lets this file call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object AudioSendQualitySerializer : () -> KSerializer<AudioSendQuality> {
    override fun invoke(): KSerializer<AudioSendQuality> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.AudioSendQuality", 
            AudioSendQuality.values())
}

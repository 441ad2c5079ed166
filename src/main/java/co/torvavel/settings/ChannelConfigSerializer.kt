/*
 * Gives ChannelConfig a serializer from kotlinx's internal simple-enum factory, so constants are
 * encoded by their declared names; each invoke builds a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object ChannelConfigSerializer : () -> KSerializer<ChannelConfig> {
    override fun invoke(): KSerializer<ChannelConfig> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.ChannelConfig", 
            ChannelConfig.values())
}

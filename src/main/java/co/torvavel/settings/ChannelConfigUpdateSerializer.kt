/*
 * Builds the ChannelConfigUpdate enum serializer from an internal kotlinx factory; the object is
 * also a function, so callers get the serializer by invoking it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object ChannelConfigUpdateSerializer : () -> KSerializer<ChannelConfigUpdate> {
    override fun invoke(): KSerializer<ChannelConfigUpdate> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(
            "co.torvavel.settings.ChannelConfigUpdate", 
            ChannelConfigUpdate.values())
}

/*
 * Builds a CodecName serializer with explicit serial names, using an internal kotlinx factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object CodecNameSerializer : () -> KSerializer<CodecName> {
    override fun invoke(): KSerializer<CodecName> =
        kotlinx.serialization.internal.createAnnotatedEnumSerializer(
            "co.torvavel.settings.CodecName", 
            CodecName.values(), 
            arrayOf("VP8", "H264"),
            arrayOf(null, null),
            null)
}

/*
 * Builds a CodecNameUpdate serializer whose serial names are set explicitly rather than taken from
 * the constant names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer

object CodecNameUpdateSerializer : () -> KSerializer<CodecNameUpdate> {
    override fun invoke(): KSerializer<CodecNameUpdate> =
        kotlinx.serialization.internal.createAnnotatedEnumSerializer(
            "co.torvavel.settings.CodecNameUpdate",
            CodecNameUpdate.values(),
            arrayOf("VP8", "H264"),
            arrayOf(null, null),
            null)
}

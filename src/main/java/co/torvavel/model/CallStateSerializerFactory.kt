/*
 * Provides a CallState serializer as a no-argument function object, built with an internal
 * kotlinx.serialization helper that the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Supplies the enum serializer for [CallState].
 */
@OptIn(InternalSerializationApi::class)
object CallStateSerializerFactory : () -> KSerializer<CallState> {
    override fun invoke(): KSerializer<CallState> {
        // A new serializer is built on each call, and the string passed names the enum type in its
        // descriptor.
        return createSimpleEnumSerializer("co.torvavel.model.CallState", CallState.values())
    }
}

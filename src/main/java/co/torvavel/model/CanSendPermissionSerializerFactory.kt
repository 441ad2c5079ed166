/*
 * Provides a CanSendPermission serializer as a no-argument function object, using the internal
 * enum helper that the file-level suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Supplies the enum serializer for [CanSendPermission].
 */
@OptIn(InternalSerializationApi::class)
object CanSendPermissionSerializerFactory : () -> KSerializer<CanSendPermission> {
    override fun invoke(): KSerializer<CanSendPermission> {
        // The string passed is the serial name, which names the type in the serializer's
        // descriptor.
        return createSimpleEnumSerializer("co.torvavel.model.CanSendPermission", CanSendPermission.values())
    }
}

/*
 * Provides a CanAdminPermission serializer as a no-argument function object, and the file-level
 * suppression lets it call an internal kotlinx.serialization helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Supplies the enum serializer for [CanAdminPermission].
 */
@OptIn(InternalSerializationApi::class)
object CanAdminPermissionSerializerFactory : () -> KSerializer<CanAdminPermission> {
    override fun invoke(): KSerializer<CanAdminPermission> {
        // Each invoke builds a fresh serializer whose constants come from values(), in declaration
        // order.
        return createSimpleEnumSerializer("co.torvavel.model.CanAdminPermission", CanAdminPermission.values())
    }
}

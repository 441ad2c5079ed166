/*
 * Exposes a shared Apollo InterfaceType named Ownable for object type descriptors to reference.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

public class Ownable {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder("Ownable").build()
    }
}

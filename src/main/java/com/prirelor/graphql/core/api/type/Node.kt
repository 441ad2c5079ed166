/*
 * Exposes one shared Apollo InterfaceType descriptor named Node for object types to reference.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

public class Node {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder("Node").build()
    }
}

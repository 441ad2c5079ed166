/*
 * Describes the GraphQL object type Panel as an Apollo ObjectType implementing Node, Pageable and
 * Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class Panel {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("Panel").interfaces(listOf(Node.type,Pageable.type,Timestamped.type)).build()
    }
}

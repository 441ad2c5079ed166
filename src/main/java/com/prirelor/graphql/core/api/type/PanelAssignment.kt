/*
 * Describes the GraphQL object type PanelAssignment as an Apollo ObjectType implementing Node,
 * Pageable, ScoutGroupable and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class PanelAssignment {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("PanelAssignment").interfaces(listOf(Node.type,Pageable.type,ScoutGroupable.type,Timestamped.type)).build()
    }
}

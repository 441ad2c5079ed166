/*
 * Describes the GraphQL object type Notification as an Apollo ObjectType implementing Node,
 * Pageable and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class Notification {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("Notification").interfaces(listOf(Node.type,Pageable.type,Timestamped.type)).build()
    }
}

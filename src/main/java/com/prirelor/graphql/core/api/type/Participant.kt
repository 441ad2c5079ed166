/*
 * Describes the GraphQL object type Participant as an Apollo ObjectType implementing Node and
 * Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class Participant {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("Participant").interfaces(listOf(Node.type,Timestamped.type)).build()
    }
}

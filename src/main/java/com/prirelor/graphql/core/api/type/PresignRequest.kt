/*
 * Describes the GraphQL object type PresignRequest as an Apollo ObjectType implementing only Node.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class PresignRequest {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("PresignRequest").interfaces(listOf(Node.type)).build()
    }
}

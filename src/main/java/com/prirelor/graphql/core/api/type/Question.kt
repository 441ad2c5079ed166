/*
 * Describes the GraphQL object type Question as an Apollo ObjectType implementing Node and
 * Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

public class Question {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("Question").interfaces(listOf(Node.type,Timestamped.type)).build()
    }
}

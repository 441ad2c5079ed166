/*
 * Holds a schema descriptor naming the GraphQL root query object type RootQueryType.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.ObjectType

class RootQueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "RootQueryType"
    ).build()
  }
}

package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the schema type for the GarsavexSession GraphQL object.
 */
class GarsavexSession {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GarsavexSession"
    ).build()
  }
}

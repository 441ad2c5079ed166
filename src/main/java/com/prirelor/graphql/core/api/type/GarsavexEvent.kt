package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the schema type for the GarsavexEvent GraphQL object.
 */
class GarsavexEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GarsavexEvent"
    ).build()
  }
}

/*
 * Declares Scooter as a schema object type implementing Node, Pageable and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Scooter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Scooter")
        .interfaces(listOf(
            Node.type,
            Pageable.type,
            Timestamped.type
            )
        ).build()
  }
}

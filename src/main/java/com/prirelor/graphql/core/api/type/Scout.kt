/*
 * Declares Scout as a schema object type implementing only Node and Timestamped, not Pageable.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Scout {
  companion object {
    val type: ObjectType = ObjectType.Builder("Scout")
        .interfaces(listOf(
            Node.type,
            Timestamped.type
            )
        ).build()
  }
}

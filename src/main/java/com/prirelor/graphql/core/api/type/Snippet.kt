/*
 * Declares Snippet as a schema object type implementing four interfaces: Node, Pageable,
 * Timestamped and Viewable.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Snippet {
  companion object {
    val type: ObjectType = ObjectType.Builder("Snippet")
        .interfaces(listOf(
            Node.type,
            Pageable.type,
            Timestamped.type,
            Viewable.type
            )
        ).build()
  }
}

/*
 * Describes the Board schema object type, declared as implementing the Node and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Board {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("Board")
        .interfaces(
          listOf(
            Node.type, 
            Timestamped.type
          )
        ).build()
  }
}

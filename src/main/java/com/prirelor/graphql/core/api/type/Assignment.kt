/*
 * Describes the Assignment schema object type and lists its four interfaces: Node, Pageable,
 * ScoutGroupable and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Assignment {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("Assignment")
        .interfaces(
          listOf(
            Node.type, 
            Pageable.type, 
            ScoutGroupable.type, 
            Timestamped.type
          )
        ).build()
  }
}

/*
 * Describes the Comment schema object type, declared as implementing three interfaces: Node,
 * Ownable and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Comment {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("Comment")
        .interfaces(
          listOf(
            Node.type, 
            Ownable.type, 
            Timestamped.type
          )
        ).build()
  }
}

/*
 * Describes the AssignmentPart schema object type, declared as implementing both the Node and
 * Timestamped interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class AssignmentPart {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("AssignmentPart")
        .interfaces(
          listOf(
            Node.type, 
            Timestamped.type
          )
        ).build()
  }
}

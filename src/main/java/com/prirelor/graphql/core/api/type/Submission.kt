/*
 * Declares Submission as a schema object type with five interfaces; it is the only type here
 * implementing ScoutGroupable.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Submission {
  companion object {
    val type: ObjectType = ObjectType.Builder("Submission")
        .interfaces(listOf(
            Node.type,
            Pageable.type,
            ScoutGroupable.type,
            Timestamped.type,
            Viewable.type
            )
        ).build()
  }
}

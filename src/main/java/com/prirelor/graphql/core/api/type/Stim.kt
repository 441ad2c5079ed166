/*
 * Declares Stim as a schema object type implementing only Node and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Stim {
  companion object {
    val type: ObjectType = ObjectType.Builder("Stim")
        .interfaces(listOf(
            Node.type,
            Timestamped.type
            )
        ).build()
  }
}

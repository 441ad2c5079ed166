/*
 * Declares TimelineEvent as a schema object type implementing only Node and Timestamped.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class TimelineEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimelineEvent")
        .interfaces(listOf(
            Node.type,
            Timestamped.type
            )
        ).build()
  }
}

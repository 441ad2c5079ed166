/*
 * Describes the AnonymousUser schema object type, declaring that it implements Node, as one shared
 * companion value.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class AnonymousUser {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("AnonymousUser")
        .interfaces(
          listOf(
            Node.type
          )
        ).build()
  }
}

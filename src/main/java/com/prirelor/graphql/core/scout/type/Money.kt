/*
 * Declares the Money GraphQL object type by name only, for Apollo.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.ObjectType

class Money {
  companion object {
    val type = ObjectType.Builder(
      name = "Money"
    ).build()
  }
}

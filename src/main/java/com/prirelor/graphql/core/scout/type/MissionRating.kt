/*
 * Declares the MissionRating GraphQL object type by name only, for Apollo.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.ObjectType

class MissionRating {
  companion object {
    val type = ObjectType.Builder(
      name = "MissionRating"
    ).build()
  }
}

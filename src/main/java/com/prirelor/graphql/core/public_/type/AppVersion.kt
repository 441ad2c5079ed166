/*
 * Holds a schema descriptor naming the GraphQL object type AppVersion.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.ObjectType

class AppVersion {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "AppVersion"
    ).build()
  }
}

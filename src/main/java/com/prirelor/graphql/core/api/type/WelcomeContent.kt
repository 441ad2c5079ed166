/*
 * Holds the schema descriptor for the WelcomeContent object type, built from its name.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class WelcomeContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "WelcomeContent"
    ).build()
  }
}

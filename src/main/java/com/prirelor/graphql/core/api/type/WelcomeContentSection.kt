/*
 * Holds the schema descriptor for the WelcomeContentSection object type, built from its name.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class WelcomeContentSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "WelcomeContentSection"
    ).build()
  }
}

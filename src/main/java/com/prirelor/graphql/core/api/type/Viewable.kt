/*
 * Holds the schema descriptor for the Viewable interface, built from its name.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

class Viewable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Viewable"
    ).build()
  }
}

/*
 * Holds the schema descriptor for the Timestamped interface, built from its name alone.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

class Timestamped {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Timestamped"
    ).build()
  }
}

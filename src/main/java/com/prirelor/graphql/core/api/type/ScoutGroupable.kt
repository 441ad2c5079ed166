/*
 * Declares ScoutGroupable as a schema interface type; Submission implements it.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

class ScoutGroupable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ScoutGroupable").build()
  }
}

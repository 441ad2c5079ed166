/*
 * Declares the schema object type Panel, implementing Node, Pageable and Timestamped, the same set
 * as Mission.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class Panel {
  companion object {
    val type: ObjectType = ObjectType.Builder("Panel")
        .interfaces(listOf(
          Node.type,
          Pageable.type,
          Timestamped.type
        ))
        .build()
  }
}

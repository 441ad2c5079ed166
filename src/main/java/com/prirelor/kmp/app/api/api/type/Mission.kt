/*
 * Declares the schema object type Mission, implementing Node, Pageable and Timestamped but not
 * ScoutGroupable.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class Mission {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mission")
        .interfaces(listOf(
          Node.type,
          Pageable.type,
          Timestamped.type
        ))
        .build()
  }
}

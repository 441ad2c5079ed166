/*
 * Declares the schema object type PanelAssignment, implementing Node, Pageable, ScoutGroupable and
 * Timestamped, the same four as Assignment.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class PanelAssignment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PanelAssignment")
        .interfaces(listOf(
          Node.type,
          Pageable.type,
          ScoutGroupable.type,
          Timestamped.type
        ))
        .build()
  }
}

/*
 * Declares the schema object type Assignment and its four interfaces: Node, Pageable,
 * ScoutGroupable and Timestamped.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class Assignment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Assignment")
        .interfaces(listOf(
          Node.type,
          Pageable.type,
          ScoutGroupable.type,
          Timestamped.type
        ))
        .build()
  }
}

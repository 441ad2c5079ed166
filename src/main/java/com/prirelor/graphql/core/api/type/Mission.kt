/*
 * Declares the Mission schema object type as implementing the Node, Pageable and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Mission {

  companion object {

    val type: ObjectType = ObjectType.Builder(name = "Mission")
      .interfaces(listOf(
      Node.type,
      Pageable.type,
      Timestamped.type,
      ))
      .build()
  }
}

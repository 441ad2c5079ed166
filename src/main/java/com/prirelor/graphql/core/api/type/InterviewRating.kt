/*
 * Declares the InterviewRating schema object type as implementing the Node and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class InterviewRating {

  companion object {

    val type: ObjectType = ObjectType.Builder(name = "InterviewRating")
      .interfaces(listOf(
      Node.type,
      Timestamped.type,
      ))
      .build()
  }
}

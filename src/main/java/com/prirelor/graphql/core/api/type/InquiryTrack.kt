/*
 * Declares the InquiryTrack schema object type as implementing the Node and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class InquiryTrack {

  companion object {

    val type: ObjectType = ObjectType.Builder(name = "InquiryTrack")
      .interfaces(listOf(
      Node.type,
      Timestamped.type,
      ))
      .build()
  }
}

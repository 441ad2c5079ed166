/*
 * Describes the InquiryEvent schema object type, declared as implementing the Node and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class InquiryEvent {
  companion object {
    val type: ObjectType =
    ObjectType.Builder("InquiryEvent")
        .interfaces(
          listOf(
            Node.type, 
            Timestamped.type
          )
        ).build()
  }
}

/*
 * Declares the Message schema object type as implementing the Node, Ownable and Timestamped
 * interfaces.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Message {

  companion object {

    val type: ObjectType = ObjectType.Builder(name = "Message")
      .interfaces(listOf(
      Node.type,
      Ownable.type,
      Timestamped.type,
      ))
      .build()
  }
}

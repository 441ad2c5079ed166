/*
 * Describes the Scooter object type and its three interfaces, Node, Pageable and Timestamped, read
 * from their companion type values.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Scooter {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("Scooter")
        .interfaces(listOf(Node.type,
        Pageable.type,
        Timestamped.type ))
        .build()
  }
}

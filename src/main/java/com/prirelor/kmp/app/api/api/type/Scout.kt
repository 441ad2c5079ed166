/*
 * Describes the Scout object type, which implements Node and Timestamped; unlike Scooter and
 * Submission, it is not listed as Pageable.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Scout {
  public companion object {
    /**
     * "A graph representation of a scout"
     */
    public val type: ObjectType =
        ObjectType.Builder("Scout")
        .interfaces(listOf(Node.type,
        Timestamped.type ))
        .build()
  }
}

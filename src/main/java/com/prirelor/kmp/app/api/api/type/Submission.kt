/*
 * Describes the Submission object type, which implements five interfaces: Node, Pageable,
 * ScoutGroupable, Timestamped and Viewable, each taken from that interface's companion type value.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Submission {
  public companion object {
    /**
     * "A graph representation of a submission"
     */
    public val type: ObjectType =
        ObjectType.Builder("Submission")
        .interfaces(listOf(Node.type,
        Pageable.type,
        ScoutGroupable.type,
        Timestamped.type,
        Viewable.type ))
        .build()
  }
}

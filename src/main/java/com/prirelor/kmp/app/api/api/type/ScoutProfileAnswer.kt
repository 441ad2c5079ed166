/*
 * Describes the ScoutProfileAnswer object type by name alone, with no interfaces attached.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class ScoutProfileAnswer {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("ScoutProfileAnswer")
        .build()
  }
}

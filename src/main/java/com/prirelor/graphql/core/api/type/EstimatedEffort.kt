/*
 * Describes the EstimatedEffort schema object type, built with no interfaces listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class EstimatedEffort {
  companion object {
    val type: ObjectType = ObjectType.Builder("EstimatedEffort").build()
  }
}

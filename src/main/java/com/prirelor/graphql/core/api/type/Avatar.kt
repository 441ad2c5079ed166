/*
 * Describes the Avatar schema object type, built with no interfaces listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class Avatar {
  companion object {
    val type: ObjectType = ObjectType.Builder("Avatar").build()
  }
}

/*
 * Declares the schema object type Appearance, implementing Node, used by the scooter's appearance
 * field.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class Appearance {
  companion object {
    val type: ObjectType = ObjectType.Builder("Appearance")
        .interfaces(listOf(
          Node.type
        ))
        .build()
  }
}

/*
 * Binds the custom Timestamp scalar to java.util.Date as its Kotlin class.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class Timestamp {
  companion object {
    val type = CustomScalarType(
      name = "Timestamp",
      className = "java.util.Date"
    )
  }
}

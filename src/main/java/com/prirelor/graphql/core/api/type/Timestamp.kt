/*
 * Declares the Timestamp custom scalar, mapped in Kotlin to java.util.Date.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CustomScalarType

class Timestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Timestamp",
      className = "java.util.Date"
    )
  }
}

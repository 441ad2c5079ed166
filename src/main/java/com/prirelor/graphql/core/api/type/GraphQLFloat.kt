/*
 * Maps the schema's Float scalar to Kotlin Double, not Kotlin Float.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

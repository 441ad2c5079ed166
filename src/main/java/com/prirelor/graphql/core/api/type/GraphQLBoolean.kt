/*
 * Maps the schema's Boolean scalar to the Kotlin Boolean type.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

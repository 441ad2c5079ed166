/*
 * Maps the GraphQL scalar Boolean to kotlin.Boolean for typing compiled fields.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

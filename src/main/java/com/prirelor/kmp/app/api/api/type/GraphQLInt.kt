/*
 * Maps the GraphQL scalar Int to kotlin.Int for typing compiled fields.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

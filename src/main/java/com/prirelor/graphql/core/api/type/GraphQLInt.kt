/*
 * Maps the schema's Int scalar to the Kotlin Int type.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

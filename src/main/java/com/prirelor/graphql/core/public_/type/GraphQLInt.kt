/*
 * Maps the GraphQL Int scalar onto kotlin.Int through a companion type descriptor.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Int",
        className = "kotlin.Int"
    )
  }
}

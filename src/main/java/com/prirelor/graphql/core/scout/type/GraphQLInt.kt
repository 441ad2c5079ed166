/*
 * Binds the GraphQL Int scalar to kotlin.Int for Apollo's compiled types.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}

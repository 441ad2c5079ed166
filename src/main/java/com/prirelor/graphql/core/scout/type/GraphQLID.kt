/*
 * Binds the GraphQL ID scalar to kotlin.String, the same class used for String.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}

/*
 * Binds the GraphQL String scalar to kotlin.String for Apollo's compiled types.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}

/*
 * Binds the GraphQL Boolean scalar to kotlin.Boolean for Apollo's compiled types.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}

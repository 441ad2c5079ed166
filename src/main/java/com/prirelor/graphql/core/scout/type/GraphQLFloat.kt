/*
 * Binds the GraphQL Float scalar to kotlin.Double, not kotlin.Float, for Apollo.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}

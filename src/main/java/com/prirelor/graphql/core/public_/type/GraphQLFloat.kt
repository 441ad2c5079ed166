/*
 * Maps the GraphQL Float scalar onto kotlin.Float through a companion type descriptor.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Float",
        className = "kotlin.Float"
    )
  }
}

/*
 * Maps the GraphQL Boolean scalar onto kotlin.Boolean through a companion type descriptor.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Boolean",
        className = "kotlin.Boolean"
    )
  }
}

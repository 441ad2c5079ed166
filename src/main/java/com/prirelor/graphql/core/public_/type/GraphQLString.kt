/*
 * Maps the GraphQL String scalar onto kotlin.String through a companion type descriptor.
 */
package com.prirelor.graphql.core.public_.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "String",
        className = "kotlin.String"
    )
  }
}

/*
 * Maps the schema's ID scalar onto Kotlin String, like the String scalar.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

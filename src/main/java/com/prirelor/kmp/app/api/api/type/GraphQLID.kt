/*
 * Maps the GraphQL scalar ID to kotlin.String, used for submission ids.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

/*
 * Maps the GraphQL scalar Float to kotlin.Double, used for reward amounts.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

/*
 * Maps the schema Float scalar to kotlin.Double, Kotlin's 64-bit floating-point type, for Apollo.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

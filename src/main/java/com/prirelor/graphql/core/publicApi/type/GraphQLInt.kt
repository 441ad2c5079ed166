/*
 * Maps the schema Int scalar to kotlin.Int, a 32-bit signed integer on the Kotlin side.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

/*
 * Maps the GraphQL Int scalar to kotlin.Int, a signed 32-bit whole number.
 */
package com.prirelor.kmp.app.api.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

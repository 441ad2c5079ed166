/*
 * Maps the GraphQL Float scalar to kotlin.Double, so values keep 64-bit precision rather than
 * Kotlin's 32-bit Float.
 */
package com.prirelor.kmp.app.api.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

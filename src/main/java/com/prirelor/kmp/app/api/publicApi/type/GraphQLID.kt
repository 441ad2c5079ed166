/*
 * Maps the GraphQL ID scalar to kotlin.String, so identifiers are handled as text, not as numbers.
 */
package com.prirelor.kmp.app.api.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

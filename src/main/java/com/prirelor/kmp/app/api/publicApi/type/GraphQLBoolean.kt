/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean; the schema name is Boolean while the class
 * carries a GraphQL prefix.
 */
package com.prirelor.kmp.app.api.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

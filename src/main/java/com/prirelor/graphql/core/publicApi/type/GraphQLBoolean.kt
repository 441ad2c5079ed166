/*
 * Maps the schema Boolean scalar to kotlin.Boolean for Apollo; the resetPassword result uses it.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

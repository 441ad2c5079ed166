/*
 * Maps the schema String scalar to kotlin.String; every String field in these selections uses this
 * type.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

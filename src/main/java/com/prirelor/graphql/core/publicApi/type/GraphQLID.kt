/*
 * Maps the schema ID scalar to kotlin.String, so IDs are handled as strings rather than numbers.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

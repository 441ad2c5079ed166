package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString() {
  /**
   * GraphQL built-in “String”
   *
   * Remaps to [kotlin.String]
   */
  public companion object {
    /**
     * Maps the GraphQL String scalar directly to Kotlin String.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean() {
  /**
   * GraphQL built-in “Boolean”
   *
   * Remaps to [kotlin.Boolean]
   */
  public companion object {
    /**
     * The first name is the GraphQL type; the second is the Kotlin type it maps to.
     */
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt() {
  /**
   * GraphQL built-in “Int”
   *
   * Remaps to [kotlin.Int]
   */
  public companion object {
    /**
     * GraphQL Int is 32-bit, matching Kotlin Int.
     */
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat() {
  /**
   * GraphQL built-in “Float”
   *
   * Remaps to [kotlin.Double]
   */
  public companion object {
    /**
     * GraphQL Float values are read as 64-bit Double.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

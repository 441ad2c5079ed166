package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID() {
  /**
   * GraphQL built-in “ID”
   *
   * Remaps to [kotlin.String]
   */
  public companion object {
    /**
     * IDs are kept as String even if the server sends numbers.
     */
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

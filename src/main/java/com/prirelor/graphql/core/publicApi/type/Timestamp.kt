/*
 * Maps the custom Timestamp scalar to java.util.Date on the Kotlin side.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

public class Timestamp {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Timestamp", "java.util.Date")
  }
}

/*
 * Maps the GraphQL Timestamp scalar to kotlinx.datetime.LocalDateTime, a date and time with no
 * time zone.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Timestamp {
  public companion object {
    public val type: CustomScalarType =
        CustomScalarType("Timestamp", "kotlinx.datetime.LocalDateTime")
  }
}

/*
 * Maps this schema's Timestamp scalar to kotlinx.datetime.LocalDateTime, the same mapping as the
 * other schema's Timestamp.
 */
package com.prirelor.kmp.app.api.publicApi.type

import com.apollographql.apollo.api.CustomScalarType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Timestamp {
  public companion object {
    public val type: CustomScalarType =
        CustomScalarType("Timestamp", "kotlinx.datetime.LocalDateTime")
  }
}

/*
 * Registers the Timestamp custom scalar under its schema name, which fields such as startedAt and
 * dataDeletedAt reference.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Remaps to [kotlinx.datetime.LocalDateTime]
 */
public class Timestamp() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Timestamp", "kotlinx.datetime.LocalDateTime")
  }
}

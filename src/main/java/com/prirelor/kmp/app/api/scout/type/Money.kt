package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.ObjectType

/**
 * Money represents a monetary value. It has different representations for machine
 * and human consumption.
 *
 */
public class Money() {
  public companion object {
    /**
     * Object type used in selections; the fields read from it are declared per query.
     */
    public val type: ObjectType = ObjectType.Builder("Money").build()
  }
}

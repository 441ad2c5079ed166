package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.InterfaceType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class ScoutGroupable {
  public companion object {
    /**
     * "Represents all things that can be grouped"
     */
    public val type: InterfaceType =
        InterfaceType.Builder("ScoutGroupable")
        .build()
  }
}

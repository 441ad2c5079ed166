package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.InterfaceType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class Viewable {
  public companion object {
    /**
     * "Represents all things that can be viewed, i.e. a submission"
     */
    public val type: InterfaceType =
        InterfaceType.Builder("Viewable")
        .build()
  }
}

/*
 * Declares the schema interface Node, which has no interfaces of its own.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}

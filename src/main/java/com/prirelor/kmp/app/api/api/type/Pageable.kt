/*
 * Declares the schema interface Pageable; Assignment, Mission, Panel and PanelAssignment list it.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Pageable").build()
  }
}

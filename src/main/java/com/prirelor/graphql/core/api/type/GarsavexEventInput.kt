/*
 * Pairs when a Garsavex event occurred with its GarsavexEventType kind.
 */
package com.prirelor.graphql.core.api.type

import java.util.Date

data class GarsavexEventInput(
  val occurredAt: Date,
  val type: GarsavexEventType,
)

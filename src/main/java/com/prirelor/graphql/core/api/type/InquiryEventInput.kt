/*
 * Carries one inquiry event as input: its required type and time, with optional data.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.Optional
import java.util.Date

data class InquiryEventInput(
  val data: Optional<InquiryEventDataInput?> = Optional.Absent,
  val occurredAt: Date,
  val type: InquiryEventType,
)

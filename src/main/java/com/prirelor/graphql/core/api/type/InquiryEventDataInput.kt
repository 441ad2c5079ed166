/*
 * Holds the data fields of an inquiry event input, each defaulting to Optional.Absent, so a field
 * that is left unset stays distinct from one set explicitly to null.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.Optional

data class InquiryEventDataInput(
  val element: Optional<InquiryEventElementInput?> = Optional.Absent,
  val figma: Optional<InquiryEventFigmaPropertiesInput?> = Optional.Absent,
  val followUpId: Optional<String?> = Optional.Absent,
  val pageTitle: Optional<String?> = Optional.Absent,
  val questionId: Optional<String?> = Optional.Absent,
  val screenDimensions: Optional<InquiryEventScreenDimensionsInput?> = Optional.Absent,
  val screenX: Optional<Int?> = Optional.Absent,
  val screenY: Optional<Int?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent
)

/*
 * Describes an interaction inside a design prototype as a GraphQL input, with prototype, page and
 * node ids, handling and history flags, and pointer positions and scroll offsets as nested
 * coordinate inputs.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.Optional

/**
 * Only type has no default, so every construction must give a non-null type; the other fields stay
 * Absent unless set.
 */
data class InquiryEventFigmaPropertiesInput(
    val handled: Optional<Boolean?> = Optional.Absent,
    val isStoredInHistory: Optional<Boolean?> = Optional.Absent,
    val nearestScrollingFrameId: Optional<String?> = Optional.Absent,
    val nearestScrollingFrameMousePosition: Optional<InquiryEventFigmaCoordinatesInput?> =
        Optional.Absent,
    val nearestScrollingFrameOffset: Optional<InquiryEventFigmaCoordinatesInput?> = Optional.Absent,
    val presentedNodeId: Optional<String?> = Optional.Absent,
    val prototypeId: Optional<String?> = Optional.Absent,
    val prototypePageId: Optional<String?> = Optional.Absent,
    val targetNodeId: Optional<String?> = Optional.Absent,
    val targetNodeMousePosition: Optional<InquiryEventFigmaCoordinatesInput?> = Optional.Absent,
    val type: String
)

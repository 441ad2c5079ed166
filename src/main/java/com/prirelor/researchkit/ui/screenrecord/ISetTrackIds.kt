/*
 * Lets a receiver take a map from each InquiryTrackType to its Long id.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.api.model.InquiryTrackType

interface ISetTrackIds {
  fun setTrackIds(trackIds: Map<InquiryTrackType, Long>)
}

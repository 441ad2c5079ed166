/*
 * Contract for receiving track ids per track type, where ids may be null.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.api.model.InquiryTrackType

interface SetTrackIds {

    fun setTrackIds(trackIds: Map<InquiryTrackType, Long?>)
}

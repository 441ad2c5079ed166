/*
 * Converts an upload track type to either the generated GraphQL enum or the api model enum,
 * looking both up by the track type's type value.
 */
@file:JvmName("RequestInquiryTrackKt")

package com.prirelor.core.api.calls

import com.prirelor.core.db.model.Upload
import com.prirelor.graphql.core.api.type.InquiryTrackType
import com.prirelor.core.api.model.InquiryTrackType as ApiInquiryTrackType

fun Upload.TrackType.toInquiryTrackType(): InquiryTrackType =
    InquiryTrackType.safeValueOf(this.type)

/**
 * The !! throws NullPointerException if find returns null for the type.
 */
fun Upload.TrackType.toApiInquiryTrackType(): ApiInquiryTrackType =
    ApiInquiryTrackType.find(this.type)!!

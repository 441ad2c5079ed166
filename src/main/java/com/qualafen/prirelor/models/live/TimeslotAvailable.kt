package com.qualafen.prirelor.models.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A free interview slot offered for booking.
 */
@Parcelize
data class TimeslotAvailable(
    val startsAt: Date,
    val endsAt: Date,
) : Parcelable

/*
 * Fills the session-details view of the scheduling dialogs from plain values. One formatted time
 * string goes into both time views, and the booked flag decides which of them shows. The
 * mobilePanel flag picks one of two chips.
 */
package com.qualafen.prirelor.features.live.scheduling

import android.text.format.DateUtils
import androidx.core.view.isVisible
import com.qualafen.prirelor.databinding.ViewDialogLiveSchedulingSesionDetailsBinding
import java.util.Date

/**
 * Fills the session details of the confirm and booked dialogs: the panel's name, the slot's day
 * and time, and whether the interview is on the phone or on a computer.
 */
fun ViewDialogLiveSchedulingSesionDetailsBinding.setup(
    panelName: String,
    mobilePanel: Boolean,
    startDateTime: Date,
    endDateTime: Date,
    booked: Boolean
) {
    sessionTitle.text = panelName
    // Formats the range with weekday, date and time. When both ends fall on the same day, the date
    // appears once, followed by the start and end times.
    val time = DateUtils.formatDateRange(
        root.context, startDateTime.time, endDateTime.time,
        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
    )
    sessionTimeBooked.text = time
    sessionTimeConfirm.text = time
    // Exactly one of the two time views is visible for any value of booked.
    sessionTimeBooked.isVisible = booked
    sessionTimeConfirm.isVisible = !booked
    // Exactly one chip shows, phone or computer, never both.
    chipMobile.isVisible = mobilePanel
    chipDesktop.isVisible = !mobilePanel
}

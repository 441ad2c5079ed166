/*
 * Binds one scheduled-interview card in a RecyclerView list and sends its three button taps to the
 * owner through Callbacks. Each bind runs through the base setInterview, then onInterviewSet,
 * which fills the date line, the join button, the optional subtitle and the reschedule button.
 * Click listeners are attached once, in init, and read the adapter position only when tapped, so a
 * recycled holder reports its current row.
 */
package com.qualafen.prirelor.models.viewholders

import android.annotation.SuppressLint
import android.icu.text.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import com.prirelor.core.db.model.Interview
import com.prirelor.core.features.FeatureFlag
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.InterviewCardScheduledV2Binding
import com.qualafen.prirelor.lists.InterviewAdapter
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InterviewScheduledViewHolderV2(itemView: View, private val callbacks: Callbacks) : InterviewViewHolder(itemView) {

    /**
     * Implemented by the owner of the list; each method receives the adapter position of the
     * tapped card.
     */
    interface Callbacks {
        fun onAddToCalendar(position: Int)
        fun onReschedule(position: Int)
        fun onJoinSession(position: Int)
    }

  private val binding = InterviewCardScheduledV2Binding.bind(itemView)

  /**
   * Listeners are set once per holder rather than on every bind, so rebinding never stacks
   * listeners; nothing in the bind path hides addToCalendar again.
   */
  init {
    with(binding.addToCalendar) {
      setOnClickListener { onAddToCalendarClick() }
      visibility = View.VISIBLE
    }
    binding.join.setOnClickListener { onJoinSessionClick() }
    binding.reschedule.setOnClickListener { onRescheduleClick() }
  }

  override fun onInterviewSet(interview: Interview, platform : InterviewAdapter.Platform , title: String?) {
    updateDate(interview)
    updateJoin(platform, interview.zoomMeetingUrl != null)
    // A null title leaves the subtitle text as it was, which may be a title from an earlier
    // binding of this holder.
    title?.let { setCardTitle(title) }
    updateRescheduleButton(interview)
  }

  private fun setCardTitle(title: String) {
    binding.liveSessionSubtitle.text = title
  }

  private fun updateDate(interview: Interview) {
    // Shows "--" when there is no scheduled time; otherwise the text is built from the timeslot's
    // start and end.
    if (interview.scheduledAt == null) {
      binding.date.text = "--"
    } else {
      binding.date.text =
        formatDateTimeForScheduledInterview(interview.timeslot!!.startsAt, interview.timeslot!!.endsAt)
    }
  }

    private fun updateJoin(
        platform: InterviewAdapter.Platform,
        isZoom: Boolean
    ) {
        // Join shows only when the LiveInCall flag is on and the platform is App; the label and
        // icon below are still updated when it is hidden.
        binding.join.visibility =
            if (FeatureFlag.LiveInCall.isEnabled && platform == InterviewAdapter.Platform.App)
                View.VISIBLE
            else View.GONE
        val ctx = binding.join.context
        // isZoom is true when zoomMeetingUrl is non-null; it picks both the button label and the
        // image on the separate icon view.
        when (isZoom) {
            true -> {
                binding.join.text = ctx.getString(R.string.live_join_session_zoom)
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_bk_call_outcoming
                    )
                )
            }
            false -> {
                binding.join.text = ctx.getString(R.string.live_join_session)
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_bk_call_phone
                    )
                )
            }
        }
    }

    private fun updateRescheduleButton(interview: Interview) {
        // Reschedule is hidden only when scheduledAt falls today per CalendarUtils.isToday; a null
        // scheduledAt gives false, so the button stays visible.
        val shouldRemoveButton = interview.scheduledAt?.let {CalendarUtils.isToday(it)} ?: false
        binding.reschedule.visibility = when (shouldRemoveButton) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    @SuppressLint("SimpleDateFormat")
  private fun formatDateTimeForScheduledInterview(startsAt: Date, endsAt: Date): String {
    // The day name is always English, e.g. a Tuesday, March 5 start gives "Tuesday, Mar 5".
    val date = SimpleDateFormat("EEEE, MMM d", Locale.US).format(startsAt)
    // The time part follows the device's default locale, e.g. "3:00 PM - 3:30 PM" under US
    // settings.
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    val time = "${timeFormat.format(startsAt)} - ${timeFormat.format(endsAt)}"
    return binding.date.context.getString(R.string.date_at_time, date, time)
  }

  /**
   * adapterPosition is read at tap time and can be RecyclerView.NO_POSITION if the row is being
   * removed.
   */
  private fun onAddToCalendarClick() = callbacks.onAddToCalendar(adapterPosition)
  private fun onRescheduleClick() = callbacks.onReschedule(adapterPosition)
  private fun onJoinSessionClick() = callbacks.onJoinSession(adapterPosition)
}

/*
 * Lists scheduling days and remembers the last time slot picked in any of them. The adapter passes
 * itself as the callback to every day holder. A selection therefore flows from a holder into
 * onTimeSelected, is stored there, and is then forwarded to the optional external callbacks.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.qualafen.prirelor.R
import com.qualafen.prirelor.lists.viewholder.TimeSlotDayViewHolder
import com.qualafen.prirelor.models.live.Day
import com.qualafen.prirelor.models.live.TimeslotAvailable

class TimeSlotsAdapter(
  private val context: Context
) : ListAdapter<Day, TimeSlotDayViewHolder>(
    TimeSlotDiffCallback()
), TimeSlotDayViewHolder.Callbacks {

  interface Callbacks {
    fun onTimeSelected(timeslot: TimeslotAvailable)
  }

  var callbacks: Callbacks? = null
  private var _selectedTimeslot: TimeslotAvailable? = null
  val selectTimeslot: TimeslotAvailable? get() = _selectedTimeslot
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TimeSlotDayViewHolder {
    // Inflates with the adapter's own context rather than the parent's, and without attaching,
    // leaving that step to RecyclerView.
    val itemView: View = LayoutInflater.from(context).inflate(R.layout.row_scheduling_day, parent, false)
    return TimeSlotDayViewHolder(itemView, this)
  }

  override fun onBindViewHolder(
    holder: TimeSlotDayViewHolder,
    position: Int
  ) {
    val timeslot = getItem(position)
    holder.apply(timeslot)
  }



  private class TimeSlotDiffCallback : DiffUtil.ItemCallback<Day>() {
    override fun areItemsTheSame(
      oldItem: Day,
      newItem: Day
    ): Boolean {
      // Two days count as the same row when their oDate.time values match, so the rest of a Day
      // may change without the row being replaced.
      return oldItem.oDate.time == newItem.oDate.time
    }

    override fun areContentsTheSame(
      oldItem: Day,
      newItem: Day
    ): Boolean {
      return oldItem == newItem
    }
  }

  /**
   * The selection is recorded even when callbacks is null, and it is not cleared when a new list
   * is submitted.
   */
  override fun onTimeSelected(timeslot: TimeslotAvailable) {
    _selectedTimeslot = timeslot
    callbacks?.onTimeSelected(timeslot)
  }
}

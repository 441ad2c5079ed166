/*
 * Renders one scheduling day row. The row has a header date reformatted from the day's yyyy-MM-dd
 * string and one clickable entry per available time slot. Tapping an entry reports that entry's
 * own TimeslotAvailable to Callbacks.
 */
package com.qualafen.prirelor.lists.viewholder

import android.icu.text.DateFormat
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.databinding.RowSchedulingDayBinding
import com.qualafen.prirelor.databinding.RowSchedulingTimeBinding
import com.qualafen.prirelor.models.live.Day
import com.qualafen.prirelor.models.live.TimeslotAvailable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class TimeSlotDayViewHolder(itemView: View, val callbacks: Callbacks) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowSchedulingDayBinding.bind(itemView)
    private val context = binding.times.context

    fun apply(day: Day) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // If the date cannot be parsed, the error is logged and the method returns before the date
        // or time views are touched.
        val date = try {
            dateFormat.parse(day.date)!!
        } catch (e: ParseException) {
            Timber.e(e, "Failed to parse date")
            return
        }
        binding.date.text = getDate(date)
        val timeSlots = day.timeSlots
        addTimes(timeSlots)
    }

    private fun getDate(date: Date): String {
        // Locale.US keeps day and month names in English whatever the device language, unlike the
        // slot times below.
        val dayFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
        return dayFormat.format(date)
    }

    private fun addTimes(timeSlots: List<TimeslotAvailable>) {
        // Cleared first, so a holder reused for another day does not append to the previous day's
        // times.
        binding.times.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (timeSlot in timeSlots) {
            val timeBinding = RowSchedulingTimeBinding.inflate(inflater)
            // The time uses the device's default locale in short style, with the start and end
            // joined by a dash.
            val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(timeSlot.startsAt) + " - " +
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(timeSlot.endsAt)
            timeBinding.time.text = time
            // Each listener captures its own loop slot, so a tap reports that entry's slot rather
            // than the last one added.
            timeBinding.time.setOnClickListener { callbacks.onTimeSelected(timeSlot) }

            binding.times.addView(timeBinding.root)
        }
    }

    interface Callbacks {
        fun onTimeSelected(timeslot: TimeslotAvailable)
    }
}

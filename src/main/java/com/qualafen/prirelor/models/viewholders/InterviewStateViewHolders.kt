/*
 * Interview card holders, one per interview state, each overriding the onInterviewSet hook of
 * InterviewViewHolder. Only the completed card writes anything there, its date, while the others
 * leave the hook empty. The schedule card is the only one that reports a user action, through its
 * Callbacks.
 */
package com.qualafen.prirelor.models.viewholders

import android.view.View
import android.widget.Button
import com.prirelor.core.db.model.Interview
import com.qualafen.prirelor.databinding.InterviewCardCompletedV2Binding
import com.qualafen.prirelor.lists.InterviewAdapter
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.dates.CalendarUtils

/**
 * Card for an accepted interview that still needs a time: its button asks to schedule it.
 */
class InterviewAcceptedScheduleViewHolderV2(itemView: View, private val callbacks: Callbacks) :
    InterviewViewHolder(itemView) {
    interface Callbacks {
        fun onSchedule(position: Int)
    }

    init {
        // The listener is wired once when the holder is created, not on each bind. The ?. leaves a
        // layout without a schedule button unwired, and the adapter position is read at tap time
        // and passed on as is.
        itemView.findViewById<Button>(R.id.schedule)?.setOnClickListener { callbacks.onSchedule(bindingAdapterPosition) }
    }

    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) = Unit
}

/**
 * Card for an accepted interview the researchers will schedule; it only informs.
 */
class InterviewAcceptedViewHolder(itemView: View) : InterviewViewHolder(itemView) {
    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) = Unit
}

/**
 * Card for an accepted interview that takes place on the web; it only informs.
 */
class InterviewAcceptedWebViewHolder(itemView: View) : InterviewViewHolder(itemView) {
    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) = Unit
}

/**
 * Card for a closed interview; it only informs.
 */
class InterviewClosedViewHolder(itemView: View) : InterviewViewHolder(itemView) {
    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) = Unit
}

/**
 * Card for a completed interview, showing when it took place.
 */
class InterviewCompletedViewHolderV2(itemView: View) : InterviewViewHolder(itemView) {
    /**
     * The binding is attached once to the existing itemView, so this holder must be created on the
     * layout this binding belongs to.
     */
    private val binding = InterviewCardCompletedV2Binding.bind(itemView)

    /**
     * platform and title are not used here; the date comes only from scheduledAt.
     */
    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) {
        binding.date.text = CalendarUtils.getDateForInterviewCard(interview.scheduledAt)
    }
}

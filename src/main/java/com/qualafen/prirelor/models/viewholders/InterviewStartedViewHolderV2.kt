/*
 * Binds a started-interview card, showing or hiding its join button and setting that button's
 * label and icon. Join and add-to-calendar taps are sent to Callbacks with the adapter position
 * read at tap time. The card shows no date, and the title argument of onInterviewSet is not used.
 */
package com.qualafen.prirelor.models.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.prirelor.core.db.model.Interview
import com.prirelor.core.features.FeatureFlag
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.InterviewCardStartedV2Binding
import com.qualafen.prirelor.lists.InterviewAdapter

class InterviewStartedViewHolderV2(itemView: View, private val callbacks: Callbacks) :
    InterviewViewHolder(itemView) {
    interface Callbacks {
        fun onJoinSession(position: Int)
        fun onAddToCalendar(position: Int)
    }

    private val binding = InterviewCardStartedV2Binding.bind(itemView)

    init {
        binding.join.setOnClickListener { onJoinClick() }
        binding.addToCalendar.setOnClickListener { onAddToCalendarClick() }
    }

    /**
     * updateJoin applies the same visibility rule again, so the join button's final visibility is
     * the same either way.
     */
    override fun onInterviewSet(interview: Interview, platform: InterviewAdapter.Platform, title: String?) {
        binding.join.visibility =
            if (FeatureFlag.LiveInCall.isEnabled && platform == InterviewAdapter.Platform.App)
                View.VISIBLE
            else View.GONE
        updateJoin(platform, interview.zoomMeetingUrl != null)
    }

    /**
     * adapterPosition can be RecyclerView.NO_POSITION if the row is being removed when tapped.
     */
    private fun onJoinClick() = callbacks.onJoinSession(adapterPosition)
    private fun onAddToCalendarClick() = callbacks.onAddToCalendar(adapterPosition)


    private fun updateJoin(
        platform: InterviewAdapter.Platform,
        isZoom: Boolean
    ) {
        binding.join.visibility =
            if (FeatureFlag.LiveInCall.isEnabled && platform == InterviewAdapter.Platform.App)
                View.VISIBLE
            else View.GONE
        val ctx = binding.join.context
        // The choice of label and drawable matches the scheduled card, but the drawable is set on
        // the join view itself through setIcon.
        when (isZoom) {
            true -> {
                binding.join.text = ctx.getString(R.string.live_join_session_zoom)
                binding.join.setIcon(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_bk_call_outcoming
                    )
                )
            }
            false -> {
                binding.join.text = ctx.getString(R.string.live_join_session)
                binding.join.setIcon(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_bk_call_phone
                    )
                )
            }
        }
    }
}

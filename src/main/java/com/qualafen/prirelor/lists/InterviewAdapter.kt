/*
 * Shows Interview rows in a RecyclerView, picking one of seven card layouts for each row from the
 * interview's status and from three flags that apply to the whole adapter: scheduling, platform
 * and pre-test. Changing a flag through its setter rebinds every row, but only when the value
 * actually differs. Buttons inside a card report an adapter position to one of the private
 * callback objects, which looks up the Interview with getItem and passes it to the optional
 * callbacks listener. DiffUtil matches rows by id and treats a row as changed only when its status
 * or scheduledAt differs.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.db.model.Interview
import com.qualafen.prirelor.R
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedScheduleViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedViewHolder
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedWebViewHolder
import com.qualafen.prirelor.models.viewholders.InterviewClosedViewHolder
import com.qualafen.prirelor.models.viewholders.InterviewCompletedViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewScheduledViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewStartedViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewViewHolder

class InterviewAdapter(
    private val context: Context
) : ListAdapter<Interview, InterviewViewHolder>(InterviewDiffUtilCallback()) {
    /**
     * Implemented by the host screen, which receives the Interview resolved from the tapped row
     * rather than its position.
     */
    interface InterviewCallbacks {
        fun onAddInterviewToCalendar(interview: Interview)
        fun onScheduleInterview(interview: Interview)
        fun onJoinInterview(interview: Interview)
    }

    enum class Platform {
        Web,
        App
    }

    companion object {
        /**
         * These ids are returned by getItemViewType and matched in onCreateViewHolder, where any
         * unmatched id also falls through to the accepted card.
         */
        private const val VIEW_TYPE_ACCEPTED = 1
        private const val VIEW_TYPE_ACCEPTED_SCHEDULE = 2
        private const val VIEW_TYPE_ACCEPTED_WEB = 3
        private const val VIEW_TYPE_SCHEDULED = 4
        private const val VIEW_TYPE_STARTED = 5
        private const val VIEW_TYPE_COMPLETED = 6
        private const val VIEW_TYPE_CLOSED = 7
    }

    /**
     * Forwarding uses a safe call, so taps are ignored while this is null.
     */
    var callbacks: InterviewCallbacks? = null
    /**
     * Setting this does not notify the adapter, so only rows bound afterwards show the new title.
     */
    var title: String? = null
    /**
     * These flags are read only by getItemViewType and change which layout a row gets.
     */
    private var requiresScheduling = false
    private var platform = Platform.App
    private var requiresPreTest = false

    fun setInterviewsRequireScheduling(requiresScheduling: Boolean) {
        // A full notify is needed because the flag changes the view type of rows already shown,
        // and DiffUtil only compares items, so it would not catch this. The equality check skips a
        // needless rebind.
        if (this.requiresScheduling != requiresScheduling) {
            this.requiresScheduling = requiresScheduling
            notifyDataSetChanged()
        }
    }

    fun setPlatform(platform: Platform) {
        if (this.platform != platform) {
            this.platform = platform
            notifyDataSetChanged()
        }
    }

    fun setRequiresPreTest(requiresPreTest: Boolean) {
        if (this.requiresPreTest != requiresPreTest) {
            this.requiresPreTest = requiresPreTest
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterviewViewHolder {
        // Inflation uses the adapter's context rather than the parent's.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_ACCEPTED_SCHEDULE -> {
                val view = inflater.inflate(R.layout.interview_card_accepted_schedule_v2, parent, false)
                // The callback properties are declared further down, but they are initialised when
                // the adapter is constructed, before RecyclerView can call this method.
                InterviewAcceptedScheduleViewHolderV2(view, interviewAcceptedScheduleCallbacksV2)
            }
            VIEW_TYPE_ACCEPTED_WEB -> {
                val view = inflater.inflate(R.layout.interview_card_accepted_web_v2, parent, false)
                InterviewAcceptedWebViewHolder(view)
            }
            VIEW_TYPE_SCHEDULED -> {
                val view = inflater.inflate(R.layout.interview_card_scheduled_v2, parent, false)
                InterviewScheduledViewHolderV2(view, interviewScheduledCallbacksV2)
            }
            VIEW_TYPE_STARTED -> {
                val view = inflater.inflate(R.layout.interview_card_started_v2, parent, false)
                InterviewStartedViewHolderV2(view, interviewJoinCallbacksV2)
            }
            VIEW_TYPE_COMPLETED -> {
                val view = inflater.inflate(R.layout.interview_card_completed_v2, parent, false)
                InterviewCompletedViewHolderV2(view)
            }
            VIEW_TYPE_CLOSED -> {
                val view = inflater.inflate(R.layout.interview_card_closed_v2, parent, false)
                InterviewClosedViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.interview_card_accepted_v2, parent, false)
                InterviewAcceptedViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: InterviewViewHolder, position: Int) {
        val interview = getItem(position)
        // The holder receives the platform and title as they are at bind time.
        holder.setInterview(interview, platform, title)
    }

    /**
     * Each callback turns a position into an item with getItem, so the position must be valid in
     * the current list or getItem fails.
     */
    private val interviewScheduledCallbacksV2 = object : InterviewScheduledViewHolderV2.Callbacks {
        override fun onAddToCalendar(position: Int) {
            callbacks?.onAddInterviewToCalendar(getItem(position))
        }

        override fun onReschedule(position: Int) {
            callbacks?.onScheduleInterview(getItem(position))
        }

        override fun onJoinSession(position: Int) {
            callbacks?.onJoinInterview(getItem(position))
        }
    }

    private val interviewAcceptedScheduleCallbacksV2 = object : InterviewAcceptedScheduleViewHolderV2.Callbacks {
        override fun onSchedule(position: Int) {
            callbacks?.onScheduleInterview(getItem(position))
        }
    }

    private val interviewJoinCallbacksV2 = object : InterviewStartedViewHolderV2.Callbacks {
        override fun onJoinSession(position: Int) {
            callbacks?.onJoinInterview(getItem(position))
        }

        override fun onAddToCalendar(position: Int) {
            callbacks?.onAddInterviewToCalendar(getItem(position))
        }
    }

    private class InterviewDiffUtilCallback : DiffUtil.ItemCallback<Interview>() {
        override fun areItemsTheSame(
            oldItem: Interview,
            newItem: Interview
        ): Boolean {
            // Rows with the same id are treated as the same interview, so a change to it animates
            // in place instead of as a remove plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Interview,
            newItem: Interview
        ): Boolean {
            // Only status and scheduledAt are compared, so a change to any other field of an
            // interview does not rebind its row.
            return oldItem.status == newItem.status &&
                    oldItem.scheduledAt == newItem.scheduledAt
        }
    }

    /**
     * For example, an Accepted interview on Web with requiresPreTest gets type 3 even if
     * requiresScheduling is set. On App with requiresScheduling it gets type 2, and with neither
     * flag it gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.status) {
            InterviewStatus.Created,
            InterviewStatus.Accepted,
            InterviewStatus.Invited -> {
                // The web pre-test check is tested before scheduling, so it wins when both apply.
                if (isWebPlatform() && requiresPreTest) {
                    VIEW_TYPE_ACCEPTED_WEB
                } else if (requiresScheduling) {
                    VIEW_TYPE_ACCEPTED_SCHEDULE
                } else {
                    VIEW_TYPE_ACCEPTED
                }
            }
            InterviewStatus.Scheduled -> {
                return VIEW_TYPE_SCHEDULED
            }
            InterviewStatus.Started -> {
                return VIEW_TYPE_STARTED
            }
            // Rejected interviews share the completed card.
            InterviewStatus.Completed,
            InterviewStatus.Rejected -> {
                return VIEW_TYPE_COMPLETED
            }
            InterviewStatus.Closed -> {
                return VIEW_TYPE_CLOSED
            }

            else -> {
                // Statuses not listed above get the same layout choice as accepted interviews.
                if (isWebPlatform() && requiresPreTest) {
                    VIEW_TYPE_ACCEPTED_WEB
                } else if (requiresScheduling) {
                    VIEW_TYPE_ACCEPTED_SCHEDULE
                } else {
                    VIEW_TYPE_ACCEPTED
                }
            }
        }
    }

    private fun isWebPlatform(): Boolean {
        return Platform.Web == platform
    }
}

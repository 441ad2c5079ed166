/*
 * Shows one card for a panel's next interview. It picks the card's layout and view holder once,
 * when the fragment is built, from the panel's platform and the interview's status. The factory
 * stores the chosen ViewType in the arguments; onCreateView inflates its layout and onViewCreated
 * builds the holder. Each update from the shared activity view model stores the latest next
 * interview and binds it to the holder when both exist. Taps on the card go through a callbacks
 * proxy, which hands the stored interview to a host listener that is held weakly and set through
 * setInterviewCallbacks.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.Panel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.lists.InterviewAdapter
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedScheduleViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedViewHolder
import com.qualafen.prirelor.models.viewholders.InterviewAcceptedWebViewHolder
import com.qualafen.prirelor.models.viewholders.InterviewScheduledViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewStartedViewHolderV2
import com.qualafen.prirelor.models.viewholders.InterviewViewHolder
import com.qualafen.prirelor.utilities.FragmentExtraRequired
import com.qualafen.prirelor.viewmodel.PanelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference

@AndroidEntryPoint
class NextInterviewFragment : Hilt_NextInterviewFragment() {

    private val isMobile: Boolean by FragmentExtraRequired(ARG_IS_MOBILE)
    private val name: String by FragmentExtraRequired(ARG_NAME)
    /**
     * Only the companion factories put this value into the arguments, so the fragment relies on
     * being created through newInstance.
     */
    private val viewType: ViewType by FragmentExtraRequired(ARG_VIEW_TYPE)

    private val viewModel: PanelViewModel by activityViewModels()

    /**
     * Tied to the current view and cleared in onDestroyView, so view model updates that arrive
     * while there is no view skip binding through the safe call.
     */
    private var viewHolder: InterviewViewHolder? = null
    /**
     * Held weakly so the fragment does not keep the host alive; if it was never set or has been
     * collected, taps are silently dropped.
     */
    private var interviewCallbacks: WeakReference<InterviewAdapter.InterviewCallbacks>? = null
    /**
     * Read when a tap happens rather than when the card is bound. The position argument is ignored
     * because the fragment shows a single card.
     */
    private var interview: Interview? = null

    private val callbacks = object : InterviewViewHolderCallbacksProxy {
        override fun onJoinSession(position: Int) {
            interviewCallbacks?.get()?.run {
                interview?.let {
                    onJoinInterview(it)
                }
            }
        }

        override fun onSchedule(position: Int) {
            interviewCallbacks?.get()?.run {
                interview?.let {
                    onScheduleInterview(it)
                }
            }
        }

        override fun onAddToCalendar(position: Int) {
            interviewCallbacks?.get()?.run {
                interview?.let {
                    onAddInterviewToCalendar(it)
                }
            }
        }

        // Rescheduling goes to the same host method as first-time scheduling, passing the current
        // interview.
        override fun onReschedule(position: Int) {
            interviewCallbacks?.get()?.run {
                interview?.let {
                    onScheduleInterview(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle, not the view's, so it outlives view
        // recreation. Updates that arrive before the view exists only refresh the stored
        // interview.
        viewModel.data.observe(this) { viewState ->
            processViewState(viewState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(viewType.layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewHolder = viewType.newInstance(view, callbacks)

        // Re-applies the current value because an update may have arrived while viewHolder was
        // null, for example before the first view or between onDestroyView and a rebuilt view.
        viewModel.data.value?.let { viewState ->
            processViewState(viewState)
        }
    }

    override fun onDestroyView() {
        viewHolder = null
        super.onDestroyView()
    }

    private fun processViewState(viewState: PanelViewModel.Data) {
        // Stored even when null, so callbacks stop forwarding when there is no next interview. The
        // holder keeps whatever it was last bound with.
        interview = viewState.nextInterview

        interview?.let { interview ->
            viewHolder?.setInterview(
                interview= interview,
                platform = if (isMobile) InterviewAdapter.Platform.App else InterviewAdapter.Platform.Web,
                participantName = name
            )
        }
    }

    fun setInterviewCallbacks(callbacks: InterviewAdapter.InterviewCallbacks) {
        interviewCallbacks = WeakReference(callbacks)
    }

    companion object {
        private const val ARG_IS_MOBILE = "isMobile"
        private const val ARG_NAME = "name"
        private const val ARG_VIEW_TYPE = "viewType"

        fun newInstance(
            panel: Panel,
            interview: Interview
        ): NextInterviewFragment {
            val arguments = Bundle().apply {
                putBoolean(ARG_IS_MOBILE, panel.isMobile)
                putString(ARG_NAME, panel.name)
            }

            // A non-mobile panel always gets AcceptedWeb, whatever the status. For a mobile panel
            // the status decides: for example, Scheduled gives ScheduledV2, and Accepted gives
            // AcceptedScheduleV2 or AcceptedV2 depending on requiresScheduling.
            return when (panel.isMobile) {
                false -> newInstanceAcceptedWeb(arguments)
                true -> {
                    // Only Created, Accepted, Scheduled and Started are handled here; any other
                    // status on a mobile panel throws IllegalStateException when the fragment is
                    // created.
                    when (interview.status) {
                        InterviewStatus.Created,
                        InterviewStatus.Accepted -> newInstanceAccepted(arguments, panel.requiresScheduling())
                        InterviewStatus.Scheduled -> newInstanceScheduled(arguments)
                        InterviewStatus.Started -> newInstanceStarted(arguments)
                        else -> throw IllegalStateException("Interview status ${interview.status} not supported!")
                    }
                }
            }
        }

        private fun newInstanceAcceptedWeb(args: Bundle): NextInterviewFragment {
            // putParcelable works because each ViewType object is @Parcelize, and it lets the
            // choice survive fragment recreation through the arguments bundle.
            args.putParcelable(ARG_VIEW_TYPE, ViewType.AcceptedWeb)
            return NextInterviewFragment().also { it.arguments = args }
        }

        private fun newInstanceAccepted(args: Bundle, requiresScheduling: Boolean): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, if (requiresScheduling) ViewType.AcceptedScheduleV2 else ViewType.AcceptedV2)
            return NextInterviewFragment().also { it.arguments = args }
        }

        private fun newInstanceScheduled(args: Bundle): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, ViewType.ScheduledV2)
            return NextInterviewFragment().also { it.arguments = args }
        }

        private fun newInstanceStarted(args: Bundle): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, ViewType.StartedV2)
            return NextInterviewFragment().also { it.arguments = args }
        }

    }

    /**
     * Each object pairs a card layout with the constructor of its view holder. AcceptedWeb and
     * AcceptedV2 ignore the callbacks they receive, so their cards never forward taps to the host.
     */
    private sealed class ViewType constructor(val layoutResId: Int) : Parcelable {

        /**
         * Called with the view that was inflated from this object's layoutResId, so the holder
         * finds the views that layout contains.
         */
        abstract fun newInstance(itemView: View, callbacks: InterviewViewHolderCallbacksProxy): InterviewViewHolder

        @Parcelize
        object AcceptedWeb : ViewType(R.layout.interview_card_accepted_web_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewViewHolder {
                return InterviewAcceptedWebViewHolder(itemView)
            }
        }

        @Parcelize
        object AcceptedScheduleV2 : ViewType(R.layout.interview_card_accepted_schedule_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewViewHolder {
                return InterviewAcceptedScheduleViewHolderV2(itemView, callbacks)
            }
        }

        @Parcelize
        object AcceptedV2 : ViewType(R.layout.interview_card_accepted_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewViewHolder {
                return InterviewAcceptedViewHolder(itemView)
            }
        }

        @Parcelize
        object ScheduledV2 : ViewType(R.layout.interview_card_scheduled_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewViewHolder {
                return InterviewScheduledViewHolderV2(itemView, callbacks)
            }
        }

        @Parcelize
        object StartedV2 : ViewType(R.layout.interview_card_started_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewViewHolder {
                return InterviewStartedViewHolderV2(itemView, callbacks)
            }
        }
    }

    /**
     * Proxy interface for all view holder callbacks.
     */
    private interface InterviewViewHolderCallbacksProxy :
        InterviewAcceptedScheduleViewHolderV2.Callbacks,
        InterviewScheduledViewHolderV2.Callbacks,
        InterviewStartedViewHolderV2.Callbacks {

    }
}

/*
 * Shows one card for a panel's next interview, choosing its layout and view holder from the
 * panel's platform and the interview's status. The companion factory writes the platform flag, the
 * panel name and a Parcelable view type into the arguments. The fragment reads them back, inflates
 * that view type's layout and builds its view holder. Interview data comes from the
 * activity-scoped PanelViewModel, both through an observer and once more when the view is created.
 * The latest interview is kept so that button taps on the card can be forwarded to host callbacks
 * held only weakly.
 */
package com.qualafen.prirelor.features.live.detail

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class NextInterviewFragment : Hilt_NextInterviewFragment() {

    companion object {
        private const val ARG_IS_MOBILE = "isMobile"
        private const val ARG_NAME = "name"
        private const val ARG_VIEW_TYPE = "viewType"

        /**
         * Non-mobile panels always get the web card whatever the status, and mobile panels are
         * routed by status. For example, a mobile panel with a Scheduled interview gets
         * ScheduledV2. Any status other than Created, Accepted, Scheduled or Started makes error
         * throw IllegalStateException.
         */
        fun newInstance(panel: Panel, interview: Interview): NextInterviewFragment {
            val args = Bundle().also {
                it.putBoolean(ARG_IS_MOBILE, panel.isMobile())
                it.putString(ARG_NAME, panel.name)
            }

            return if (!panel.isMobile()) {
                newInstanceAcceptedWeb(args)
            } else when (interview.status) {
                InterviewStatus.Created, InterviewStatus.Accepted -> {
                    newInstanceAccepted(args, panel.requiresScheduling())
                }
                InterviewStatus.Scheduled -> {
                    newInstanceScheduled(args)
                }
                InterviewStatus.Started -> {
                    newInstanceStarted(args)
                }
                else -> error("Interview status ${interview.status} not supported!")
            }
        }

        /**
         * Created and Accepted share this path, and requiresScheduling alone decides whether the
         * card with scheduling controls is used.
         */
        private fun newInstanceAccepted(args: Bundle, requiresScheduling: Boolean): NextInterviewFragment {
            val viewType = if (requiresScheduling) {
                ViewType.AcceptedScheduleV2
            } else {
                ViewType.AcceptedV2
            }
            // args is the bundle built in newInstance, so the view type lands next to the platform
            // flag and name already stored there.
            args.putParcelable(ARG_VIEW_TYPE, viewType)
            return NextInterviewFragment()
                .also { it.arguments = args }
        }

        private fun newInstanceAcceptedWeb(args: Bundle): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, ViewType.AcceptedWeb)
            return NextInterviewFragment()
                .also { it.arguments = args }
        }

        private fun newInstanceScheduled(args: Bundle): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, ViewType.ScheduledV2)
            return NextInterviewFragment()
                .also { it.arguments = args }
        }

        private fun newInstanceStarted(args: Bundle): NextInterviewFragment {
            args.putParcelable(ARG_VIEW_TYPE, ViewType.StartedV2)
            return NextInterviewFragment()
                .also { it.arguments = args }
        }
    }

    /**
     * These keys are the ones the factory writes, so a fragment built without newInstance has none
     * of them in its arguments.
     */
    private val isMobile by FragmentExtraRequired<Boolean>(ARG_IS_MOBILE)
    private val name by FragmentExtraRequired<String>(ARG_NAME)
    private val viewType by FragmentExtraRequired<ViewType>(ARG_VIEW_TYPE)

    /**
     * activityViewModels shares one PanelViewModel instance with the host activity and other
     * fragments in it.
     */
    private val viewModel: PanelViewModel by activityViewModels()

    /**
     * viewHolder exists only between onViewCreated and onDestroyView, while interview outlives
     * view recreation so callbacks still have something to forward.
     */
    private var viewHolder: InterviewViewHolder? = null
    private var interview: Interview? = null
    /**
     * Held weakly so this fragment does not keep the host alive; once it is collected, button taps
     * are silently dropped.
     */
    private var interviewCallbacks: WeakReference<InterviewAdapter.InterviewCallbacks>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view lifecycle, owns this observer, so updates can arrive while no
        // view exists. processViewState then only stores the interview, because viewHolder is
        // null.
        viewModel.data.observe(this) { processViewState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(viewType.layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // callbacks is initialized at construction, so it is ready by the time any view exists.
        viewHolder = viewType.newInstance(view, callbacks)
        // LiveData does not hand an observer a value it has already received. After the view is
        // recreated, the new holder would stay empty without this explicit push of the current
        // value.
        viewModel.data.value?.let { processViewState(it) }
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view tree, so later updates only refresh interview
        // until a new view is created.
        viewHolder = null
        super.onDestroyView()
    }

    /**
     * A null nextInterview clears the stored interview, so later taps do nothing. The card keeps
     * its last content, since setInterview is skipped. The platform passed along comes from
     * isMobile, and name is the panel name from the arguments.
     */
    private fun processViewState(viewState: PanelViewModel.Data) {
        interview = viewState.nextInterview
        interview?.let { interview ->
            viewHolder?.setInterview(
                interview,
                if (isMobile) InterviewAdapter.Platform.App else InterviewAdapter.Platform.Web,
                name
            )
        }
    }

    /**
     * The host must call this for buttons to have any effect. The reference is not in the
     * arguments, so a recreated fragment has none until it is set again.
     */
    fun setInterviewCallbacks(callbacks: InterviewAdapter.InterviewCallbacks) {
        interviewCallbacks = WeakReference(callbacks)
    }

    /**
     * Each subtype pairs a layout with a view holder constructor. Being Parcelable lets it travel
     * in the arguments bundle. Every object writes one int that its CREATOR reads and discards
     * before returning the same singleton, so unparcelling keeps object identity and the when-free
     * dispatch through newInstance works.
     */
    private sealed class ViewType(val layoutResId: Int) : Parcelable {
        abstract fun newInstance(itemView: View, callbacks: InterviewViewHolderCallbacksProxy): InterviewViewHolder

        override fun describeContents(): Int = 0
        /**
         * The int written here must stay paired with the readInt in every CREATOR, or the parcel
         * position would drift.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeInt(1) }

        object AcceptedScheduleV2 : ViewType(R.layout.interview_card_accepted_schedule_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewAcceptedScheduleViewHolderV2 {
                return InterviewAcceptedScheduleViewHolderV2(itemView, callbacks)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AcceptedScheduleV2> =
                object : Parcelable.Creator<AcceptedScheduleV2> {
                    override fun createFromParcel(parcel: Parcel): AcceptedScheduleV2 {
                        parcel.readInt()
                        return AcceptedScheduleV2
                    }

                    override fun newArray(size: Int): Array<AcceptedScheduleV2?> = arrayOfNulls(size)
                }
        }

        /**
         * This holder and the web one ignore callbacks, so their cards never route taps through
         * this fragment.
         */
        object AcceptedV2 : ViewType(R.layout.interview_card_accepted_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewAcceptedViewHolder {
                return InterviewAcceptedViewHolder(itemView)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AcceptedV2> =
                object : Parcelable.Creator<AcceptedV2> {
                    override fun createFromParcel(parcel: Parcel): AcceptedV2 {
                        parcel.readInt()
                        return AcceptedV2
                    }

                    override fun newArray(size: Int): Array<AcceptedV2?> = arrayOfNulls(size)
                }
        }

        object AcceptedWeb : ViewType(R.layout.interview_card_accepted_web_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy,
            ): InterviewAcceptedWebViewHolder {
                return InterviewAcceptedWebViewHolder(itemView)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AcceptedWeb> =
                object : Parcelable.Creator<AcceptedWeb> {
                    override fun createFromParcel(parcel: Parcel): AcceptedWeb {
                        parcel.readInt()
                        return AcceptedWeb
                    }

                    override fun newArray(size: Int): Array<AcceptedWeb?> = arrayOfNulls(size)
                }
        }

        object ScheduledV2 : ViewType(R.layout.interview_card_scheduled_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewScheduledViewHolderV2 {
                return InterviewScheduledViewHolderV2(itemView, callbacks)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ScheduledV2> =
                object : Parcelable.Creator<ScheduledV2> {
                    override fun createFromParcel(parcel: Parcel): ScheduledV2 {
                        parcel.readInt()
                        return ScheduledV2
                    }

                    override fun newArray(size: Int): Array<ScheduledV2?> = arrayOfNulls(size)
                }
        }

        object StartedV2 : ViewType(R.layout.interview_card_started_v2) {
            override fun newInstance(
                itemView: View,
                callbacks: InterviewViewHolderCallbacksProxy
            ): InterviewStartedViewHolderV2 {
                return InterviewStartedViewHolderV2(itemView, callbacks)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StartedV2> =
                object : Parcelable.Creator<StartedV2> {
                    override fun createFromParcel(parcel: Parcel): StartedV2 {
                        parcel.readInt()
                        return StartedV2
                    }

                    override fun newArray(size: Int): Array<StartedV2?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * The position argument is ignored because this fragment shows a single interview. Each method
     * forwards the stored interview and does nothing if there is none or the host has been
     * collected. Reschedule goes to onScheduleInterview, the same target as schedule.
     */
    private val callbacks = object : InterviewViewHolderCallbacksProxy {
        override fun onJoinSession(position: Int) {
            interview?.let {
                interviewCallbacks?.get()?.onJoinInterview(it)
            }
        }

        override fun onSchedule(position: Int) {
            interview?.let {
                interviewCallbacks?.get()?.onScheduleInterview(it)
            }
        }

        override fun onAddToCalendar(position: Int) {
            interview?.let {
                interviewCallbacks?.get()?.onAddInterviewToCalendar(it)
            }
        }

        override fun onReschedule(position: Int) {
            interview?.let {
                interviewCallbacks?.get()?.onScheduleInterview(it)
            }
        }
    }

    /**
     * Merges the three view holder callback interfaces, so the single callbacks object can be
     * passed to any view holder constructor that takes one.
     */
    private interface InterviewViewHolderCallbacksProxy :
        InterviewAcceptedScheduleViewHolderV2.Callbacks,
        InterviewScheduledViewHolderV2.Callbacks,
        InterviewStartedViewHolderV2.Callbacks
}

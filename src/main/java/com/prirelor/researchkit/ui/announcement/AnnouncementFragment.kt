/*
 * Reads the title, description and image from its arguments when its view is created, and reports
 * a tap anywhere on the screen to the host activity. Instances come from getInstance, which writes
 * those arguments, or from getScooterComplete, which builds the completion texts of a quick task
 * from string resources. Subclasses can supply other texts by overriding title and description.
 */
package com.prirelor.researchkit.ui.announcement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentAnnouncementBinding

/**
 * A full screen message (title, text and an optional image) that its host closes on a tap. The
 * host implements [OnClose].
 */
open class AnnouncementFragment : Fragment() {

    /**
     * Host of an announcement, told when the respondent closes it.
     */
    interface OnClose {
        fun onAnnouncementClosed()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws.
     */
    private var _viewBinding: FragmentAnnouncementBinding? = null
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentAnnouncementBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.announcementTitle.text = title()
        viewBinding.announcementMessage.text = description()
        // 0 means no image, and it also applies when the fragment has no arguments; the icon is
        // hidden in that case.
        val imageRes = arguments?.getInt(ARG_IMAGE_RESOURCE) ?: 0
        viewBinding.announcementIcon.isVisible = imageRes != 0
        if (imageRes != 0) viewBinding.announcementIcon.setImageResource(imageRes)
        viewBinding.subheader.root.isVisible = false

        // Only an activity that implements OnClose hears the tap. With any other host, or once the
        // fragment is detached, the tap does nothing.
        viewBinding.root.setOnClickListener {
            (activity as? OnClose)?.onAnnouncementClosed()
        }
    }

    protected open fun title(): String? = arguments?.getString(ARG_TITLE)

    protected open fun description(): String? = arguments?.getString(ARG_DESCRIPTION)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view and must not keep the destroyed views.
        _viewBinding = null
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_DESCRIPTION = "description"
        const val ARG_IMAGE_RESOURCE = "image_resource"
        const val ARG_REJECT = "reject"

        private fun buildArgs(title: String?, description: String?, @DrawableRes imageRes: Int, isReject: Boolean) =
            bundleOf(
                ARG_TITLE to title,
                ARG_DESCRIPTION to description,
                ARG_IMAGE_RESOURCE to imageRes,
                ARG_REJECT to isReject
            )

        @JvmStatic
        fun getInstance(title: String?, description: String?, @DrawableRes imageRes: Int, isReject: Boolean) =
            AnnouncementFragment().apply { arguments = buildArgs(title, description, imageRes, isReject) }

        /**
         * The completion message of a quick task, with the number of days until the reward is
         * paid when it is known (0 or more).
         */
        @JvmStatic
        fun getScooterComplete(context: Context, isV2: Boolean, payoutDaysDelay: Int): AnnouncementFragment {
            // Shows the delay plus one, so a delay of 2 days reads as 3. Any negative value uses
            // the default text instead.
            val payout = if (payoutDaysDelay >= 0) {
                context.getString(R.string.opp_complete_description_scooter_payout_delay_days, (payoutDaysDelay + 1).toString())
            } else {
                context.getString(R.string.opp_complete_description_scooter_payout_delay_days_default)
            }
            // Without v2 the plain description is used and the payout text computed above is left
            // out.
            val description = if (isV2) {
                context.getString(R.string.opp_complete_description_scooter_v2, payout)
            } else {
                context.getString(R.string.opp_complete_description_scooter)
            }
            // Always built with no image and not as a rejection.
            return getInstance(context.getString(R.string.researchkit_scooter_complete_title), description, 0, false)
        }
    }
}

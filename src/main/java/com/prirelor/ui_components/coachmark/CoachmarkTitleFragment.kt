/*
 * Fills the opening slide from its arguments in onViewCreated, with the layout inflated through
 * the Fragment constructor; newInstance always stores all three strings, empty by default.
 */
package com.prirelor.ui_components.coachmark

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.R

/**
 * Opening slide of a coachmark: title, optional subtitle and description, and a "next" button
 * that moves the host [CoachmarkNavigation] forward.
 */
class CoachmarkTitleFragment : Fragment(R.layout.fragment_coachmark_title) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing title falls back to empty text.
        view.findViewById<TextView>(R.id.tv_title).text = args.getString(ARG_TITLE, "")
        view.findViewById<TextView>(R.id.tv_subtitle).run {
            text = args.getString(ARG_SUBTITLE, "")
            // A blank subtitle hides its view, so it leaves no gap.
            isVisible = text.isNotBlank()
        }
        view.findViewById<TextView>(R.id.tv_description).text =
            HtmlCompat.fromHtml(args.getString(ARG_DESCRIPTION, ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<Button>(R.id.btn_next).setOnClickListener {
            (activity as CoachmarkNavigation).forward()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_DESCRIPTION = "description"

        @JvmStatic
        fun newInstance(title: String = "", subtitle: String = "", description: String = "") =
            CoachmarkTitleFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_SUBTITLE to subtitle, ARG_DESCRIPTION to description)
            }
    }
}

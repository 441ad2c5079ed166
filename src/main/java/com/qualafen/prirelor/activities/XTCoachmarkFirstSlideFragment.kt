/*
 * Fills a coachmark slide from its arguments. newInstance stores a requirement and a description
 * in a Bundle, and onViewCreated reads them back into the layout given to the Fragment
 * constructor. The next button passes control to the host activity, which must implement
 * CoachmarkNavigation.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.coachmark.CoachmarkNavigation
import com.qualafen.prirelor.R

/**
 * Components of this slide are defined in this class
 * */
class XTCoachmarkFirstSlideFragment : Fragment(R.layout.fragment_xt_coachmark_first_slide) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chilRequirement = view.findViewById<BkChip>(R.id.chip_requirement)!!
        val tvDescription = view.findViewById<TextView>(R.id.tv_description)!!

        // With no arguments, both views keep whatever the layout sets.
        arguments?.let { bundle ->
            tvDescription.text = bundle.getString(ARG_DESCRIPTION, "")

            bundle.getString(ARG_REQUIREMENT, "").let {
                // An empty requirement, which is the default, leaves the chip without the lock
                // icon and text; newInstance("Level 3") would add the icon with "Level 3".
                if (it.isNotEmpty()) {
                    chilRequirement.addIcon(R.drawable.ic_bk_lock_16, it)
                }
            }
        }

        // If the host activity is not a CoachmarkNavigation, this cast throws when the button is
        // clicked.
        view.findViewById<Button>(R.id.btn_next)!!.setOnClickListener {
            (activity as CoachmarkNavigation).forward()
        }
    }

    companion object {
        private const val ARG_REQUIREMENT = "requirement"
        private const val ARG_DESCRIPTION = "description"

        fun newInstance(
            requirement: String = "",
            description: String = ""
        ): XTCoachmarkFirstSlideFragment {
            return XTCoachmarkFirstSlideFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUIREMENT, requirement)
                    putString(ARG_DESCRIPTION, description)
                }
            }
        }
    }
}

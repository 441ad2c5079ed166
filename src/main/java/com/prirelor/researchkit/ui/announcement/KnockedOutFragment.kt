/*
 * Supplies the knock-out title and message as the two texts that AnnouncementFragment shows.
 */
package com.prirelor.researchkit.ui.announcement

import com.prirelor.researchkit.R

/**
 * Announcement shown when the answers do not qualify the respondent.
 */
class KnockedOutFragment : AnnouncementFragment() {

    /**
     * getString resolves through the fragment's context, so this is only valid while the fragment
     * is attached.
     */
    override fun title(): String = getString(R.string.scooter_announcement_knockout_title)

    override fun description(): String = getString(R.string.scooter_announcement_knockout_message)

    companion object {
        fun newInstance() = KnockedOutFragment()
    }
}

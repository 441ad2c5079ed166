/*
 * Creates the explore tab's fragment, which is non-clickable unless told otherwise.
 */
package com.qualafen.prirelor.activities

import androidx.fragment.app.Fragment
import com.qualafen.prirelor.fragments.ExploreFragment

object HomeExploreDelegate {
    fun newInstance(clickable: Boolean = false): Fragment = ExploreFragment.newInstance(clickable)
}

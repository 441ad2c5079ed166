package com.qualafen.prirelor.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.prirelor.researchkit.utils.Utilities

/**
 * base fragment for all Sign Up fragments
 */
abstract class SignUpBaseFragment : Fragment() {

    /**
     * title View that will get accessibility focus when the Fragment becomes active
     */
    abstract val titleView: View

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen moves accessibility focus back to
        // the title.
        with(Utilities) { titleView.accessibilityFocus() }
    }
}

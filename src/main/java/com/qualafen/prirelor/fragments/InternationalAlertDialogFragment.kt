/*
 * Shows a dialog with a close button. The companion adds and removes it through fragment
 * transactions under a fixed tag, and isShowing checks for a fragment with that tag.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.qualafen.prirelor.databinding.FragmentDialogInternationalAlertBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternationalAlertDialogFragment : DialogFragment() {

    private var _viewBinding: FragmentDialogInternationalAlertBinding? = null
    private val viewBinding: FragmentDialogInternationalAlertBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentDialogInternationalAlertBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.close.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the backing field releases the views, and the getter throws until the next
        // onCreateView.
        _viewBinding = null
    }

    companion object {
        private const val ARG_TIMESLOT = "arg_timeslot"
        private const val ARG_PANEL = "arg_panel"
        private const val TAG_DIALOG_FRAGMENT = "frag_international_alert_dialog"

        fun show(fragman: FragmentManager): InternationalAlertDialogFragment {
            val frag = InternationalAlertDialogFragment()
            // commit only schedules the transaction, so isShowing can report false until it has
            // run.
            fragman.beginTransaction().add(frag, TAG_DIALOG_FRAGMENT).commit()
            return frag
        }

        fun dismiss(fragman: FragmentManager) {
            // With no fragment under the tag this does nothing. If several were added, only the
            // one found is removed.
            val frag = fragman.findFragmentByTag(TAG_DIALOG_FRAGMENT)
            if (frag != null) {
                fragman.beginTransaction().remove(frag).commit()
            }
        }

        fun isShowing(fragman: FragmentManager): Boolean {
            // True for any fragment under this tag, whatever its type, once its add has been
            // executed.
            return fragman.findFragmentByTag(TAG_DIALOG_FRAGMENT) != null
        }
    }
}

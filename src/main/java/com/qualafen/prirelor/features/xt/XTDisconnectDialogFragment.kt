/*
 * Shows a dialog whose view-bound layout has a close button that dismisses it. The companion's
 * show and dismiss use the same tag, so dismiss finds the instance that show added.
 */
package com.qualafen.prirelor.features.xt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.qualafen.prirelor.databinding.FragmentDialogPrirelorXtDisconnectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class XTDisconnectDialogFragment : DialogFragment() {

    private var _viewBinding: FragmentDialogPrirelorXtDisconnectBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field, so use it only after
     * inflation.
     */
    private val viewBinding: FragmentDialogPrirelorXtDisconnectBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentDialogPrirelorXtDisconnectBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.close.setOnClickListener { dismiss() }
    }

    companion object {
        private const val TAG = "disconnect_xt_dialog"

        fun show(fragmentManager: FragmentManager) {
            XTDisconnectDialogFragment().show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // The safe cast gives null when no fragment has this tag or it is another type, and
            // then nothing is dismissed.
            val dialog = fragmentManager.findFragmentByTag(TAG) as? XTDisconnectDialogFragment
            dialog?.dismiss()
        }
    }
}

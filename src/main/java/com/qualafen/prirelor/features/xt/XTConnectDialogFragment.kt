/*
 * A bottom sheet that shows one of four panels at a time (info, transfer, sending, sent), chosen
 * by the view model's LiveData state. onCreate subscribes to that state and, on first creation
 * only, can jump straight to the send panel when the launch argument asks for it. onViewCreated
 * wires the close buttons to dismiss, the connect button to the send panel, and both send buttons
 * to the view model's send plus a fragment result on the parent manager. Callers open and close
 * the dialog only through the companion's show and dismiss, which share one tag.
 */
package com.qualafen.prirelor.features.xt

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualafen.prirelor.databinding.FragmentDialogPrirelorXtConnectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class XTConnectDialogFragment : Hilt_XTConnectDialogFragment() {

    private val viewModel: XTConnectViewModel by viewModels()

    private var _viewBinding: FragmentDialogPrirelorXtConnectBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as owner, LiveData delivers only once the fragment is started, which
        // comes after onCreateView has set the binding that processViewState uses.
        viewModel.viewState.observe(this, ::processViewState)

        // The null check keeps a recreated dialog from resetting to the send panel, since the
        // retained view model already holds the current state; gotoSendScreen also records the
        // connect metric.
        if (savedInstanceState == null && arguments?.getBoolean(ARG_START_AT_SEND_SCREEN, false) == true) {
            viewModel.gotoSendScreen()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // Opens the sheet fully expanded rather than at its collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentDialogPrirelorXtConnectBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.close1.setOnClickListener {
            dismiss()
        }
        viewBinding.close2.setOnClickListener {
            dismiss()
        }
        viewBinding.close3.setOnClickListener {
            dismiss()
        }
        viewBinding.connect.setOnClickListener { viewModel.gotoSendScreen() }
        viewBinding.sendEmail.setOnClickListener {
            viewModel.sendEmail()
            // The empty bundle carries no data; the key alone tells parent-side listeners that a
            // send was requested.
            parentFragmentManager.setFragmentResult(REQUEST_KEY_SEND_LINK_CLICKED, Bundle.EMPTY)
        }
        viewBinding.resendEmail.setOnClickListener {
            viewModel.sendEmail()
            parentFragmentManager.setFragmentResult(REQUEST_KEY_SEND_LINK_CLICKED, Bundle.EMPTY)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Each branch makes exactly one panel visible and sets the other three to GONE, so the four
     * states never overlap.
     */
    private fun processViewState(viewState: XTConnectViewModel.ViewState) {
        when (viewState) {
            is XTConnectViewModel.ViewState.ShowOverviewScreen -> {
                viewBinding.stateInfo.visibility = View.VISIBLE
                viewBinding.stateTransfer.visibility = View.GONE
                viewBinding.stateSending.visibility = View.GONE
                viewBinding.stateSent.visibility = View.GONE
            }

            is XTConnectViewModel.ViewState.ShowSendScreen -> {
                viewBinding.stateInfo.visibility = View.GONE
                viewBinding.stateTransfer.visibility = View.VISIBLE
                viewBinding.stateSending.visibility = View.GONE
                viewBinding.stateSent.visibility = View.GONE
            }

            is XTConnectViewModel.ViewState.ShowSendingScreen -> {
                viewBinding.stateInfo.visibility = View.GONE
                viewBinding.stateTransfer.visibility = View.GONE
                viewBinding.stateSending.visibility = View.VISIBLE
                viewBinding.stateSent.visibility = View.GONE
            }

            is XTConnectViewModel.ViewState.ShowSentScreen -> {
                viewBinding.stateInfo.visibility = View.GONE
                viewBinding.stateTransfer.visibility = View.GONE
                viewBinding.stateSending.visibility = View.GONE
                viewBinding.stateSent.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Public so the parent can register a fragment result listener under the same key.
         */
        const val REQUEST_KEY_SEND_LINK_CLICKED: String = "xt_connect_send_link_clicked"

        private const val ARG_START_AT_SEND_SCREEN = "start_at_send_screen"
        private const val TAG = "connect_xt_dialog"

        /**
         * With the default false the dialog starts at the overview panel from the view model's
         * initial state.
         */
        fun show(fragmentManager: FragmentManager, startAtSendScreen: Boolean = false) {
            XTConnectDialogFragment().apply {
                arguments = bundleOf(ARG_START_AT_SEND_SCREEN to startAtSendScreen)
            }.show(fragmentManager, TAG)
        }

        /**
         * Does nothing when no fragment holds the tag or the tagged fragment is another type.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? XTConnectDialogFragment)?.dismiss()
        }
    }
}

/*
 * Shows a bottom sheet explaining why an account is locked. show stores the lock reason in the
 * arguments, and onViewCreated reads it back to pick the message text. The close button dismisses
 * the sheet. The security reason's string is parsed as HTML and the text view gets a link movement
 * method, so links in that message can be tapped.
 */
package com.qualafen.prirelor.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.prirelor.core.exception.AccountLockedException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentDialogAccountLockedBinding

class AccountLockedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _viewBinding: FragmentDialogAccountLockedBinding? = null
    private val viewBinding: FragmentDialogAccountLockedBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentDialogAccountLockedBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle, a missing key or any other reason value falls to the else branch and
        // shows the plain locked message.
        val message = when (arguments?.getSerializable(EXTRA_REASON)) {
            AccountLockedException.Reason.AccountLockedForSecurity -> {
                Html.fromHtml(getString(R.string.error_account_locked_security))
            }
            AccountLockedException.Reason.AccountLocked -> getString(R.string.error_account_locked)
            else -> getString(R.string.error_account_locked)
        }

        viewBinding.run {
            // Without LinkMovementMethod, links in the parsed HTML would be drawn but would not
            // respond to taps.
            content.movementMethod = LinkMovementMethod.getInstance()
            content.setLinkTextColor(Color.BLUE)
            content.text = message
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the backing field lets the inflated views be released, and the binding getter
        // throws until a new view is created.
        _viewBinding = null
    }

    companion object {
        const val FRAGMENT_TAG = "account_locked_bottom_sheet"

        private const val EXTRA_REASON = "reason"

        fun show(fragmentManager: FragmentManager, lockedReason: AccountLockedException.Reason) {
            val dialog = AccountLockedBottomSheetDialogFragment()
            dialog.arguments = Bundle(1).apply {
                putSerializable(EXTRA_REASON, lockedReason)
            }
            dialog.show(fragmentManager, FRAGMENT_TAG)
        }
    }
}

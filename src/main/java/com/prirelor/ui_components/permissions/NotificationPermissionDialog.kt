/*
 * Shows a bottom sheet that asks for the notification permission, worded by the Kind that show()
 * stores in the arguments. The result goes back to the caller as a fragment result under
 * RESULT_KEY. It is "granted" when the system prompt is accepted or when the sheet resumes with
 * the permission already held. It is "canceled" when the user presses the negative button, or
 * denies the prompt in the NotRequired variant. A denial in the Required variant switches the same
 * sheet to the settings wording instead of closing it.
 */
package com.prirelor.ui_components.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.FragmentNofiticationPermissionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationPermissionDialog : BottomSheetDialogFragment() {
    /**
     * Picks the first view: NotRequired offers Skip, Required insists but still uses the system
     * prompt, and RequiredDontAskAgain sends the user to app settings.
     */
    enum class Kind {
        NotRequired,
        Required,
        RequiredDontAskAgain
    }

    private var _viewBinding: FragmentNofiticationPermissionBottomSheetBinding? = null

    private val viewBinding
        get() = _viewBinding!!

    /**
     * Set in onViewCreated and read by the permission callback, so it is in place before any
     * button can launch the request.
     */
    private lateinit var kind: Kind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and taps outside do not dismiss the sheet, so it closes only through a
        // button or a detected grant.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding =
            FragmentNofiticationPermissionBottomSheetBinding.inflate(layoutInflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if there are no arguments, and the cast fails if ARG_KIND is
        // missing, so instances must come from show().
        kind = requireArguments().getSerializable(ARG_KIND) as Kind

        when (kind) {
            Kind.NotRequired -> showNotRequired()
            Kind.Required -> showRequired()
            Kind.RequiredDontAskAgain -> showRequiredDontAskAgain()
        }
    }

    override fun onResume() {
        super.onResume()

        // Handles the return from the settings screen: if notifications were enabled there,
        // resuming reports granted and closes the sheet.
        if (hasPermission()) {
            setFragmentResult(RESULT_KEY, bundleOf(RESULT to "granted"))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view is gone here, so any later viewBinding access would throw through the !!
        // getter.
        _viewBinding = null
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The literal equals RESULT_GRANTED, so callers can compare against that constant.
            setFragmentResult(RESULT_KEY, bundleOf(RESULT to "granted"))
            dismiss()
        } else {
            when (kind) {
                Kind.NotRequired -> {
                    setFragmentResult(RESULT_KEY, bundleOf(RESULT to RESULT_CANCELED))
                    dismiss()
                }
                // Switches only the displayed texts and buttons; kind stays Required.
                Kind.Required -> {
                    showRequiredDontAskAgain()
                }
                Kind.RequiredDontAskAgain -> {
                    // no-op
                }
            }
        }
    }

    private fun showNotRequired() {
        viewBinding.message.text = getText(R.string.dialog_notif_permissions_rationale)

        viewBinding.btnPositive.run {
            visibility = View.VISIBLE
            text = getText(R.string.grant)
            setOnClickListener {
                // The system prompt's answer arrives in the requestPermissionLauncher callback
                // above, not here.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        viewBinding.btnNegative.run {
            visibility = View.VISIBLE
            text = getText(R.string.skip)
            setOnClickListener {
                setFragmentResult(RESULT_KEY, bundleOf(RESULT to RESULT_CANCELED))
                dismiss()
            }
        }
        viewBinding.btnNeutral.visibility = View.GONE
    }

    private fun showRequired() {
        viewBinding.message.text = getText(R.string.dialog_notif_permissions_must_accept_rationale)

        viewBinding.btnPositive.run {
            visibility = View.VISIBLE
            text = getText(R.string.grant)
            setOnClickListener {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        viewBinding.btnNegative.run {
            visibility = View.VISIBLE
            text = getText(R.string.cancel_label)
            setOnClickListener {
                setFragmentResult(RESULT_KEY, bundleOf(RESULT to RESULT_CANCELED))
                dismiss()
            }
        }
        viewBinding.btnNeutral.visibility = View.GONE
    }

    private fun showRequiredDontAskAgain() {
        viewBinding.message.text =
            getText(R.string.dialog_notif_permissions_must_accept_dont_ask_rationale)

        viewBinding.btnPositive.run {
            visibility = View.VISIBLE
            text = getText(R.string.app_settings)

            setOnClickListener {
                // Opens the app's notification settings page; onResume then detects whether the
                // user enabled notifications.
                openNotificationPermissions(requireContext())
            }
        }

        viewBinding.btnNegative.run {
            visibility = View.VISIBLE
            text = getText(R.string.cancel_label)
            setOnClickListener {
                setFragmentResult(RESULT_KEY, bundleOf(RESULT to RESULT_CANCELED))
                dismiss()
            }
        }

        viewBinding.btnNeutral.run {
            visibility = View.GONE
            text = getText(R.string.app_settings)
            setOnClickListener {
                openNotificationPermissions(requireContext())
            }
        }
    }

    private fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun openNotificationPermissions(context: Context) {
        // NEW_TASK is added because the given context may not be an Activity; EXTRA_APP_PACKAGE
        // selects this app's own settings page.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        ContextCompat.startActivity(context, intent, null)
    }

    companion object {
        const val FRAG_TAG = "notification_permission_dialog"

        /**
         * RESULT_KEY names the result channel the caller listens on, and RESULT names the bundle
         * entry; both use the same string.
         */
        const val RESULT_KEY = "notification_permission_result"
        const val RESULT = "notification_permission_result"
        const val RESULT_GRANTED = "granted"
        const val RESULT_CANCELED = "canceled"
        private const val ARG_KIND = "kind"

        /**
         * The Kind travels in the arguments bundle, so a recreated instance reads the same
         * variant; FRAG_TAG lets callers find the shown sheet in the FragmentManager.
         */
        fun show(kind: Kind, fragmentManager: FragmentManager) {
            NotificationPermissionDialog()
                .apply {
                    arguments = bundleOf(ARG_KIND to kind)
                }
                .show(fragmentManager, FRAG_TAG)
        }
    }
}

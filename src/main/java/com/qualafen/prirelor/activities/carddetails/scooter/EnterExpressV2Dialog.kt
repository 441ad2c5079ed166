/*
 * Shows a bottom sheet that opens fully expanded and closes from its close button, and it calls
 * Prefs.madeFirstExpressV2Entry when the fragment is destroyed. Callers open it through
 * showEnterExpressV2Dialog in the companion, which builds a new instance and shows it under a
 * fixed tag.
 */
package com.qualafen.prirelor.activities.carddetails.scooter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.prirelor.core.prefs.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.databinding.FragmentDialogEnterExpressV2Binding

class EnterExpressV2Dialog : BottomSheetDialogFragment() {

    private lateinit var _binding: FragmentDialogEnterExpressV2Binding
    private val binding: FragmentDialogEnterExpressV2Binding
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogEnterExpressV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = this

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet at full height instead of stopping at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * This runs however the fragment is torn down, whether by the close button, a swipe or the
     * host going away, so the Prefs call does not depend on the button being pressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Prefs.madeFirstExpressV2Entry()
    }

    companion object {
        private const val FRAG_TAG = "enter_express_v2_dialog"

        /**
         * Each call creates and shows a new instance and returns that instance.
         */
        @JvmStatic
        fun showEnterExpressV2Dialog(fragmentManager: FragmentManager): EnterExpressV2Dialog =
            EnterExpressV2Dialog().apply {
                fragmentManager.findFragmentByTag(FRAG_TAG)
                show(fragmentManager, FRAG_TAG)
            }
    }
}

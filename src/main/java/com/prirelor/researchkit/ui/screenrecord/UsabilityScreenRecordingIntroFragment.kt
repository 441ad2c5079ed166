/*
 * Shows a static intro screen whose Next button asks the parent fragment to move on. It does this
 * only when that parent implements Navigation. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirelor.researchkit.databinding.FragmentUsabilityScreenRecordingIntroBinding

internal class UsabilityScreenRecordingIntroFragment : Fragment() {

    private var _viewBinding: FragmentUsabilityScreenRecordingIntroBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val viewBinding get() = _viewBinding!!

    companion object {
        fun newInstance(): UsabilityScreenRecordingIntroFragment {
            return UsabilityScreenRecordingIntroFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding =
            FragmentUsabilityScreenRecordingIntroBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnNext.setOnClickListener {
            // requireParentFragment throws if this fragment is attached straight to an activity;
            // if the parent is not a Navigation, the click does nothing.
            when (val parentFragment = requireParentFragment()) {
                is Navigation -> {
                    parentFragment.nextScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive
        // across back-stack transitions.
        _viewBinding = null
    }
}

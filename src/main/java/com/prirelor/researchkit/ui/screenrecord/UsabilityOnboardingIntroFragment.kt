/*
 * Shows the first onboarding screen, whose only action is the Next button. That button asks the
 * parent fragment to move on through Navigation.nextScreen. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirelor.researchkit.databinding.FragmentUsabilityOnboardingIntroBinding

class UsabilityOnboardingIntroFragment : Fragment() {
    /**
     * Valid only while the view exists; reading it outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!
    private var _viewBinding: FragmentUsabilityOnboardingIntroBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding =
            FragmentUsabilityOnboardingIntroBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws if this fragment is not nested, and a parent that is not a
        // Navigation makes the tap do nothing.
        viewBinding.btnNext.setOnClickListener {
            (requireParentFragment() as? Navigation)?.nextScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed views reachable.
        _viewBinding = null
    }

    companion object {
        fun newInstance() = UsabilityOnboardingIntroFragment()
    }
}

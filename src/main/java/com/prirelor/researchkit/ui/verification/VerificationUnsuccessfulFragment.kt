/*
 * Shows the screen for an unsuccessful verification, whose only button calls complete on a
 * QuestionnaireViewModel. The binding is inflated in onCreateView, and the click handler is
 * attached afterwards in onViewCreated, once the binding exists.
 */
package com.prirelor.researchkit.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.prirelor.core.actions.Actions
import com.prirelor.researchkit.databinding.FragmentVerificationUnsuccessfulBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class VerificationUnsuccessfulFragment : Hilt_VerificationUnsuccessfulFragment() {
    private var _viewBinding: FragmentVerificationUnsuccessfulBinding? = null
    /**
     * Throws if read before onCreateView sets _viewBinding, so only use it after inflation.
     */
    private val viewBinding: FragmentVerificationUnsuccessfulBinding
        get() = _viewBinding!!

    @Inject lateinit var actions: Actions

    /**
     * viewModels() scopes this instance to this fragment and creates it lazily on first access.
     */
    private val viewModel: QuestionnaireViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentVerificationUnsuccessfulBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnReturnHome.setOnClickListener {
            navigateToExplore()
        }
    }

    /**
     * This fragment does no navigation itself; the button's only effect is the view model's
     * complete call.
     */
    private fun navigateToExplore() {
        viewModel.complete()
    }

    companion object {
        const val FRAGMENT_TAG = "VerificationFragment"

        @JvmStatic
        fun newInstance() = VerificationUnsuccessfulFragment()
    }
}
